// Stand-in for Compose Material's Colors (material): the theme's packed colours.
package material;

public final class Colors {
    /** Material's light palette. */
    public static final Colors light = new Colors(0xFF6200EE, 0xFF000000);

    private final long primary;
    private final long onSurface;

    public Colors(int primary, int onSurface) {
        this.primary = (primary & 0xFFFFFFFFL) << 32;
        this.onSurface = (onSurface & 0xFFFFFFFFL) << 32;
    }

    public long primary() {
        return primary;
    }

    public long onSurface() {
        return onSurface;
    }
}
