// Stand-in for Compose UI's colour helpers (androidx.compose.ui.graphics): packed colours hold the ARGB int in their upper 32 bits.
package androidx.compose.ui.graphics;

import android.graphics.PorterDuff;

public final class a_2 {
    /** Compose's blend modes in their order, named as PorterDuff.Mode and BlendMode name them. */
    public static final String[] BLEND_MODES = {"CLEAR", "SRC", "DST", "SRC_OVER", "DST_OVER", "SRC_IN", "DST_IN", "SRC_OUT",
        "DST_OUT", "SRC_ATOP", "DST_ATOP", "XOR", "PLUS", "MODULATE", "SCREEN", "OVERLAY", "DARKEN", "LIGHTEN"};

    private a_2() {
    }

    public static long b(int argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static int m(long color) {
        return (int) (color >>> 32);
    }

    public static PorterDuff.Mode o(int blendMode) {
        String name = blendMode < BLEND_MODES.length ? BLEND_MODES[blendMode] : "SRC_OVER";
        return PorterDuff.Mode.valueOf(name.equals("PLUS") ? "ADD" : name.equals("MODULATE") ? "MULTIPLY" : name);
    }
}
