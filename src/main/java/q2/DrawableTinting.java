/*
 * Static helpers that forward a tint colour, tint list or tint mode to the Drawable's own tint
 * methods.
 */
package q2;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/**
 * Drawable tinting.
 */
public final class DrawableTinting {
    private DrawableTinting() {
    }

    /**
     * Drawable.setTint wraps the colour in a ColorStateList, so it replaces any list given earlier
     * to setTintList.
     */
    public static void setTint(Drawable drawable, int tint) {
        drawable.setTint(tint);
    }

    public static void setTintList(Drawable drawable, ColorStateList tint) {
        drawable.setTintList(tint);
    }

    public static void setTintMode(Drawable drawable, PorterDuff.Mode mode) {
        drawable.setTintMode(mode);
    }
}
