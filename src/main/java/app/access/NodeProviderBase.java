/*
 * Forwards the framework's node creation, focus lookup and action calls to the MultiAdapter,
 * unwrapping each returned NodeInfo to its platform node.
 */
package app.access;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import app.core.MultiAdapter;

/**
 * The platform provider that forwards each framework call to the adapter's node methods.
 */
public class NodeProviderBase extends AccessibilityNodeProvider {
    public final MultiAdapter compat;

    public NodeProviderBase(MultiAdapter compat) {
        this.compat = compat;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        NodeInfo node = compat.createNodeInfo(virtualViewId);
        // A null NodeInfo from the adapter becomes a null node for the framework; the same holds
        // in findFocus.
        return node == null ? null : node.info;
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        NodeInfo node = compat.findFocusedNode(focus);
        return node == null ? null : node.info;
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        // The adapter's result tells the framework whether the action was handled.
        return compat.performNodeAction(virtualViewId, action, arguments);
    }
}
