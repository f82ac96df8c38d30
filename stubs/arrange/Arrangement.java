// Stand-in for Compose foundation's Arrangement (arrange): how children share the main axis.
package arrange;

public class Arrangement {
    public static final Arrangement top = new Arrangement();
    public static final Arrangement center = new Arrangement();
}
