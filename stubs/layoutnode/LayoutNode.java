// Stand-in for Compose UI's LayoutNode (layoutnode): keeps its children and modifier; it measures and draws nothing.
package layoutnode;

import java.util.ArrayList;
import java.util.List;

public final class LayoutNode {
    public final List<LayoutNode> children = new ArrayList<>();
    public Object modifier;
}
