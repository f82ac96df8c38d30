// Stand-in for Compose Material's Colors (material): the theme's packed colours.
package material;

import androidx.compose.ui.graphics.a_2;

public final class Colors {
    /** Material's light palette. */
    public static final Colors light = new Colors(0xFF6200EE, 0xFF000000);

    private final long primary;
    private final long onSurface;

    public Colors(int primary, int onSurface) {
        this.primary = a_2.b(primary);
        this.onSurface = a_2.b(onSurface);
    }

    public long primary() {
        return primary;
    }

    public long onSurface() {
        return onSurface;
    }
}
