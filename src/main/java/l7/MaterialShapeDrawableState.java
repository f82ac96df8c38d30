package l7;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

import ui.elevation.ElevationOverlayProvider;

/**
 * State of a shape drawable (MaterialShapeDrawable).
 */
public final class MaterialShapeDrawableState {
    public ShapeAppearanceModel a;
    /** Set by MaterialShapeDrawable.h; until then no elevation overlay is blended. */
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

    public MaterialShapeDrawableState(ShapeAppearanceModel model) {
        this.a = model;
    }
}
