/*
 * Derives constants from MathHelper.roundToLong(1000f): b equals a, c is 10 times b, and d is 45
 * times b.
 */
package com.microsoft.clarity.a;

import unnamed.MathHelper;

public final class w {

    public static final long a = MathHelper.roundToLong(1_000f);

    public static final long b = a;

    public static final long c = 10 * b;

    public static final long d = 45 * b;
}
