/*
 * Stand-in for com.microsoft.clarity.models.ApplicationFramework of the Microsoft Clarity
 * session-recording SDK, which no package registry here serves. Holds only the constant the app
 * passes.
 */
package com.microsoft.clarity.models;

public enum ApplicationFramework {
    Native
}
