package l7;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

import ui.elevation.ElevationOverlayProvider;

/**
 * State of a shape drawable (g_2).
 */
public final class f_2 {
    public j_2 a;
    /** Set by g_2.h; until then no elevation overlay is blended. */
    public ElevationOverlayProvider b;
    /** Stroke colour. */
    public ColorStateList d;
    /** The tint, which is the fill of the shape. */
    public ColorStateList e;
    public PorterDuff.Mode f = PorterDuff.Mode.SRC_IN;
    /** Stroke width in pixels. */
    public float k;
    /** Elevation in pixels. */
    public float n;
    public int alpha = 255;

    public f_2(j_2 model) {
        this.a = model;
    }
}
