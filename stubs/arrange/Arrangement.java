// Stand-in for Compose foundation's Arrangement (arrange): how children share the main axis.
package arrange;

public class Arrangement {
    public static final Arrangement top = new Arrangement("Top", 0f);
    public static final Arrangement center = new Arrangement("Center", 0f);

    public final String name;
    public final float spacing;

    public Arrangement(String name, float spacing) {
        this.name = name;
        this.spacing = spacing;
    }
}
