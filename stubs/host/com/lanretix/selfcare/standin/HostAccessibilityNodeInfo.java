/*
 * Shadow of AccessibilityNodeInfo for node trees that the host builds (the host, not the app's code): Robolectric's own
 * shadow keeps children, text and performed actions, but its searches need a connection to a real window. These two
 * search the tree below a node as Android's do: by view id, and by text or content description containing the words,
 * ignoring case.
 */
package com.lanretix.selfcare.standin;

import android.view.accessibility.AccessibilityNodeInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

@Implements(AccessibilityNodeInfo.class)
public class HostAccessibilityNodeInfo extends ShadowAccessibilityNodeInfo {

    @RealObject
    private AccessibilityNodeInfo node;

    @Implementation
    protected List<AccessibilityNodeInfo> findAccessibilityNodeInfosByViewId(String viewId) {
        return collect(node, each -> viewId.equals(each.getViewIdResourceName()), new ArrayList<>());
    }

    @Implementation
    protected List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String text) {
        String words = text.toLowerCase(Locale.ROOT);
        return collect(node, each -> contains(each.getText(), words) || contains(each.getContentDescription(), words),
                new ArrayList<>());
    }

    private static boolean contains(CharSequence shown, String words) {
        return shown != null && shown.toString().toLowerCase(Locale.ROOT).contains(words);
    }

    private static List<AccessibilityNodeInfo> collect(AccessibilityNodeInfo from, Predicate<AccessibilityNodeInfo> test,
            List<AccessibilityNodeInfo> out) {
        if (test.test(from)) {
            out.add(from);
        }
        for (int i = 0; i < from.getChildCount(); i++) {
            collect(from.getChild(i), test, out);
        }
        return out;
    }
}
