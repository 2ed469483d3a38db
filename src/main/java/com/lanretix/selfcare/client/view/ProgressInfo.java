/*
 * Holds a step count as a numerator and denominator pair, readable as public fields or through
 * getters; nothing checks for a zero denominator.
 */
package com.lanretix.selfcare.client.view;

public class ProgressInfo {
    public int numerator;
    public int denominator;

    public ProgressInfo(int numerator, int denominator) {
        this.numerator = numerator;
        this.denominator = denominator;
    }

    public int getDenominator() {
        return denominator;
    }

    public int getNumerator() {
        return numerator;
    }
}
