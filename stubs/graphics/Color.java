// Stand-in for Compose UI's Color (graphics): a packed colour, ARGB in the upper 32 bits.
package graphics;

import androidx.compose.ui.graphics.a_2;

public final class Color {
    public final long value;

    public Color(long value) {
        this.value = value;
    }

    public static long withAlpha(long color, float alpha) {
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return a_2.b((a_2.m(color) & 0xFFFFFF) | (a << 24));
    }
}
