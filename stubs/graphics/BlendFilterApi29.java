// Stand-in for Compose UI's API 29 colour filter helper (graphics): a BlendModeColorFilter from a packed colour and blend mode.
package graphics;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ColorFilter;

import androidx.compose.ui.graphics.a_2;

public final class BlendFilterApi29 {
    public static final BlendFilterApi29 instance = new BlendFilterApi29();

    public ColorFilter create(long color, int blendMode) {
        return new BlendModeColorFilter(a_2.m(color), BlendMode.valueOf(a_2.BLEND_MODES[blendMode]));
    }
}
