// Stand-in for Compose UI's ComposeUiNode constructor and setters (nodes): they fill a LayoutNode's values.
package nodes;

import functions.Lambda0;
import functions.Lambda2;

import layoutnode.LayoutNode;

public final class NodeSetters {
    public static final Lambda0 factory = LayoutNode::new;
    public static final Lambda2 setMeasurePolicy = (node, value) -> ((LayoutNode) node).measurePolicy = value;
    public static final Lambda2 setDensity = (node, value) -> ((LayoutNode) node).density = value;
    public static final Lambda2 setLayoutDirection = (node, value) -> ((LayoutNode) node).layoutDirection = value;
    public static final Lambda2 setViewConfiguration = (node, value) -> ((LayoutNode) node).viewConfiguration = value;

    private NodeSetters() {
    }
}
