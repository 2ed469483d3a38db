/*
 * Stand-in for com.microsoft.clarity.Clarity, the entry point of the Microsoft Clarity
 * session-recording SDK, which no package registry here serves. initialize, pause and resume
 * return at once: nothing is recorded or sent.
 */
package com.microsoft.clarity;

import android.content.Context;

public final class Clarity {

    private Clarity() {
    }

    public static void initialize(Context context, ClarityConfig clarityConfig) {
    }

    public static void pause() {
    }

    public static void resume() {
    }
}
