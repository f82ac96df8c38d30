package j7;

import android.content.res.ColorStateList;

/**
 * Ripple colours.
 */
public final class RippleColors {
    private RippleColors() {
    }

    /** The ripple colour to use: the given one, or transparent when there is none. */
    public static ColorStateList orTransparent(ColorStateList rippleColor) {
        return rippleColor != null ? rippleColor : ColorStateList.valueOf(0);
    }
}
