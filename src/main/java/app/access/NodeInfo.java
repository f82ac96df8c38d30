package app.access;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Wraps a platform node; the provider hands the platform node back to the framework.
 */
public final class NodeInfo {
    public final AccessibilityNodeInfo info;

    public NodeInfo(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
