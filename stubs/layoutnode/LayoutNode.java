// Stand-in for Compose UI's LayoutNode (layoutnode): keeps the values a layout is given; it measures and draws nothing.
package layoutnode;

import java.util.ArrayList;
import java.util.List;

public final class LayoutNode {
    public final List<LayoutNode> children = new ArrayList<>();
    public Object measurePolicy;
    public Object density;
    public Object layoutDirection;
    public Object viewConfiguration;
    public Object modifier;
}
