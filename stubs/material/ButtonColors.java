// Stand-in for Compose Material's ButtonColors (material): background and content colours, packed.
package material;

public final class ButtonColors {
    public final long background;
    public final long content;

    public ButtonColors(long background, long content) {
        this.background = background;
        this.content = content;
    }
}
