// Stand-in for a Compose UI node marker object (nodes).
package nodes;

public final class NodeMarker {
}
