// Stand-in for Compose UI's ComposeUiNode constructor and setters (nodes): a node keeps none of the set values, as
// nothing is measured or drawn.
package nodes;

import functions.Lambda0;
import functions.Lambda2;

import layoutnode.LayoutNode;

public final class NodeSetters {
    public static final Lambda0 factory = LayoutNode::new;
    public static final Lambda2 setMeasurePolicy = (node, value) -> null;
    public static final Lambda2 setDensity = setMeasurePolicy;
    public static final Lambda2 setLayoutDirection = setMeasurePolicy;
    public static final Lambda2 setViewConfiguration = setMeasurePolicy;

    private NodeSetters() {
    }
}
