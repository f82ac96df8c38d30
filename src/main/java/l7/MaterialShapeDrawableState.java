package l7;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

import ui.elevation.ElevationOverlayProvider;

/**
 * State of a shape drawable (MaterialShapeDrawable).
 */
public final class MaterialShapeDrawableState {
    public ShapeAppearanceModel shapeAppearanceModel;
    /** Set by MaterialShapeDrawable.initializeElevationOverlay; until then no elevation overlay is blended. */
    public ElevationOverlayProvider elevationOverlayProvider;
    /** Stroke colour. */
    public ColorStateList strokeColor;
    /** The tint, which is the fill of the shape. */
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    /** Stroke width in pixels. */
    public float strokeWidth;
    /** Elevation in pixels. */
    public float elevation;
    public int alpha = 255;

    public MaterialShapeDrawableState(ShapeAppearanceModel model) {
        this.shapeAppearanceModel = model;
    }
}
