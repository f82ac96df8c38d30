// Stand-in for Compose UI's Placeable (layoutnode): a measured layout; nothing is measured here.
package layoutnode;

public abstract class Placeable {
}
