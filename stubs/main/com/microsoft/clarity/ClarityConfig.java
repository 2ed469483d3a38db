/*
 * Stand-in for com.microsoft.clarity.ClarityConfig of the Microsoft Clarity session-recording SDK,
 * which no package registry here serves. It takes the values the app passes and keeps none, since
 * the stand-in Clarity records nothing.
 */
package com.microsoft.clarity;

import com.microsoft.clarity.models.ApplicationFramework;
import com.microsoft.clarity.models.LogLevel;

import java.util.List;

public class ClarityConfig {

    public ClarityConfig(String projectId, String userId, LogLevel logLevel, boolean option1,
            boolean option2, List<String> patterns, ApplicationFramework framework,
            List<String> list1, List<String> list2, boolean option3, Object extra) {
    }
}
