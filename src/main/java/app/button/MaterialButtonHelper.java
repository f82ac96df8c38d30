/*
 * Builds and keeps the background of a MaterialButton. It stacks a tinted, stroked background
 * shape, a transparent surface shape stroked in the surface colour (or in transparent), and a
 * ripple, all shaped by the current ShapeAppearanceModel and inset by the stored insets.
 * updateBackground creates the whole stack and installs it on the button. updateInsets,
 * updateShapeAppearance and updateTintColors either rebuild that stack or change its existing
 * layers through getGradientLayer and getInnerLayer. Those lookups depend on the exact nesting
 * updateBackground creates, so changing one means changing the other. While isUpdating is set, the
 * inset and shape updates skip the rebuild.
 */
package app.button;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import com.google.android.material.button.MaterialButton;

import j7.RippleColors;

import l7.MaterialShapeDrawableState;
import l7.MaterialShapeDrawable;
import l7.ShapeAppearanceModel;
import l7.Shapeable;

import se.promedia.AT.R;

import x2.ViewPaddingCompat;

public final class MaterialButtonHelper {
    /**
     * Set to true in the static initializer, so updateBackground and getGradientLayer use the
     * RippleDrawable layout.
     */
    public static final boolean hasRippleSupport;
    /**
     * True on API 22 and below. There, updateShapeAppearance rebuilds the whole background instead
     * of reshaping the existing layers.
     */
    public static final boolean needsInsetWorkaround;
    public ColorStateList backgroundTint;
    public PorterDuff.Mode backgroundTintMode;
    public int strokeWidth;
    public int cornerRadiusStored;
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    /**
     * When true, updateInsets and updateShapeAppearance store their new values without rebuilding
     * the background.
     */
    public boolean isUpdating = false;
    public boolean initialized = false;
    public boolean useSurfaceColor = false;
    /**
     * In the ripple layout this is the RippleDrawable, with the inset stack as layer 0 and the
     * mask as layer 1. Otherwise it is the three-layer surface, background and mask stack.
     */
    public LayerDrawable layerDrawable;
    public final MaterialButton materialButton;
    public ColorStateList strokeColor;
    public Drawable rippleMask;
    public ShapeAppearanceModel shapeAppearanceModel;
    public boolean shouldUpdateStroke = true;
    public boolean strokeEnabled;
    public ColorStateList rippleColor;
    public int elevation;

    static {
        hasRippleSupport = true;
        needsInsetWorkaround = Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    public MaterialButtonHelper(MaterialButton materialButton, ShapeAppearanceModel shapeAppearanceModel) {
        this.materialButton = materialButton;
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    // Layer 0 is the surface layer, layer 1 the background layer.
    public final MaterialShapeDrawable getGradientLayer(boolean surface) {
        if (this.layerDrawable != null && this.layerDrawable.getNumberOfLayers() > 0) {
            if (hasRippleSupport) {
                // Unwraps ripple layer 0, which is the InsetDrawable, then its wrapped
                // surface-over-background LayerDrawable.
                return (MaterialShapeDrawable) ((LayerDrawable) ((InsetDrawable) this.layerDrawable.getDrawable(0)).getDrawable()).getDrawable(surface ? 0 : 1);
            }
            return (MaterialShapeDrawable) this.layerDrawable.getDrawable(surface ? 0 : 1);
        }
        return null;
    }

    public final void updateBackground() {
        // The background layer takes the tint, the optional tint mode and the stroke. The surface
        // layer below only ever gets a stroke.
        MaterialShapeDrawable backgroundDrawable = new MaterialShapeDrawable(this.shapeAppearanceModel);
        backgroundDrawable.initializeElevationOverlay(this.materialButton.getContext());
        q2.DrawableTinting.setTintList(backgroundDrawable, this.backgroundTint);
        PorterDuff.Mode mode = this.backgroundTintMode;
        if (mode != null) {
            q2.DrawableTinting.setTintMode(backgroundDrawable, mode);
        }
        float width = this.strokeWidth;
        ColorStateList colorStateList = this.strokeColor;
        MaterialShapeDrawableState state = backgroundDrawable.drawableState;
        // Stroke width is written straight into the shared state. onStateChange runs only when the
        // colour list is a different object (a reference comparison), so the new list is resolved
        // against the current state.
        state.strokeWidth = width;
        backgroundDrawable.invalidateSelf();
        if (state.strokeColor != colorStateList) {
            state.strokeColor = colorStateList;
            backgroundDrawable.onStateChange(backgroundDrawable.getState());
        }
        MaterialShapeDrawable surfaceDrawable = new MaterialShapeDrawable(this.shapeAppearanceModel);
        // A tint of 0 makes the surface fill transparent, so only its stroke can show.
        surfaceDrawable.setTint(0);
        float surfaceWidth = this.strokeWidth;
        // The surface stroke is colorSurface when useSurfaceColor is set, otherwise 0
        // (transparent).
        int surfaceColor = this.useSurfaceColor ? i6.g_2.A(this.materialButton, R.attr.colorSurface) : 0;
        MaterialShapeDrawableState surfaceState = surfaceDrawable.drawableState;
        surfaceState.strokeWidth = surfaceWidth;
        surfaceDrawable.invalidateSelf();
        ColorStateList surfaceStrokeColor = ColorStateList.valueOf(surfaceColor);
        if (surfaceState.strokeColor != surfaceStrokeColor) {
            surfaceState.strokeColor = surfaceStrokeColor;
            surfaceDrawable.onStateChange(surfaceDrawable.getState());
        }
        Drawable background;
        if (hasRippleSupport) {
            MaterialShapeDrawable mask = new MaterialShapeDrawable(this.shapeAppearanceModel);
            this.rippleMask = mask;
            // Opaque white. A ripple mask is used only for its alpha, so this mask just
            // bounds the ripple to the shape.
            q2.DrawableTinting.setTint(mask, Color.WHITE);
            // The ripple colour comes from rippleColor. The content layer is the inset
            // surface-over-background stack.
            RippleDrawable ripple = new RippleDrawable(RippleColors.orTransparent(this.rippleColor), new InsetDrawable(new LayerDrawable(new Drawable[]{surfaceDrawable, backgroundDrawable}), this.insetLeft, this.insetTop, this.insetRight, this.insetBottom), this.rippleMask);
            background = ripple;
            this.layerDrawable = ripple;
        } else {
            // Fallback layout: a compat ripple drawable, tinted with the ripple colour, becomes a
            // third layer above the shapes, and the whole stack is inset.
            j7.CompatRippleDrawable mask = new j7.CompatRippleDrawable(new j7.CompatRippleState(new MaterialShapeDrawable(this.shapeAppearanceModel)));
            this.rippleMask = mask;
            q2.DrawableTinting.setTintList(mask, RippleColors.orTransparent(this.rippleColor));
            this.layerDrawable = new LayerDrawable(new Drawable[]{surfaceDrawable, backgroundDrawable, this.rippleMask});
            background = new InsetDrawable(this.layerDrawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
        }
        this.materialButton.setInternalBackground(background);
        // After installing, elevation and the button's current drawable state are applied to the
        // background layer, so a rebuilt background matches the pressed or enabled state at once.
        MaterialShapeDrawable gradientLayer = getGradientLayer(false);
        if (gradientLayer != null) {
            gradientLayer.setElevation(this.elevation);
            gradientLayer.setState(this.materialButton.getDrawableState());
        }
    }

    public final Shapeable getInnerLayer() {
        // A RippleDrawable built with content and mask has two layers, so this returns layer 1,
        // the mask. The three-layer fallback returns layer 2, its mask. Either way the ripple mask
        // is reshaped.
        if (this.layerDrawable != null && this.layerDrawable.getNumberOfLayers() > 1) {
            if (this.layerDrawable.getNumberOfLayers() > 2) {
                return (Shapeable) this.layerDrawable.getDrawable(2);
            }
            return (Shapeable) this.layerDrawable.getDrawable(1);
        }
        return null;
    }

    /**
     * Keeps content at the same distance from the inset edge by shifting padding by the inset
     * change. Example: top padding 10, old inset 4, new inset 6 gives padding 10 + 6 - 4 = 12.
     */
    public final void updateInsets(int top, int bottom) {
        MaterialButton materialButton = this.materialButton;
        int paddingStart = ViewPaddingCompat.getPaddingStart(materialButton);
        int paddingTop = materialButton.getPaddingTop();
        int paddingEnd = ViewPaddingCompat.getPaddingEnd(materialButton);
        int paddingBottom = materialButton.getPaddingBottom();
        // Old insets must be read before the fields are overwritten, because the padding shift
        // uses the difference.
        int oldTop = this.insetTop;
        int oldBottom = this.insetBottom;
        this.insetBottom = bottom;
        this.insetTop = top;
        // The rebuild reads the new inset fields, so they are assigned first.
        if (!this.isUpdating) {
            updateBackground();
        }
        ViewPaddingCompat.setPaddingRelative(materialButton, paddingStart, (paddingTop + top) - oldTop, paddingEnd, (paddingBottom + bottom) - oldBottom);
    }

    public final void updateShapeAppearance(ShapeAppearanceModel model) {
        this.shapeAppearanceModel = model;
        // On old APIs the background is rebuilt and the padding captured beforehand is restored,
        // so installing the new background cannot change the button's padding.
        if (needsInsetWorkaround && !this.isUpdating) {
            MaterialButton materialButton = this.materialButton;
            int paddingStart = ViewPaddingCompat.getPaddingStart(materialButton);
            int paddingTop = materialButton.getPaddingTop();
            int paddingEnd = ViewPaddingCompat.getPaddingEnd(materialButton);
            int paddingBottom = materialButton.getPaddingBottom();
            updateBackground();
            ViewPaddingCompat.setPaddingRelative(materialButton, paddingStart, paddingTop, paddingEnd, paddingBottom);
        } else {
            // Otherwise each existing layer gets the new model in place. Each getter is called
            // again and returns null when no stack exists yet.
            if (getGradientLayer(false) != null) {
                getGradientLayer(false).setShapeAppearanceModel(model);
            }
            if (getGradientLayer(true) != null) {
                getGradientLayer(true).setShapeAppearanceModel(model);
            }
            if (getInnerLayer() != null) {
                getInnerLayer().setShapeAppearanceModel(model);
            }
        }
    }

    /**
     * Re-applies stroke width and colours to the existing layers without rebuilding. The surface
     * layer is touched only when the background layer exists.
     */
    public final void updateTintColors() {
        // Stays 0 (transparent) unless useSurfaceColor asks for colorSurface.
        int surfaceColor = 0;
        MaterialShapeDrawable gradientLayer = getGradientLayer(false);
        MaterialShapeDrawable surfaceLayer = getGradientLayer(true);
        if (gradientLayer != null) {
            float width = this.strokeWidth;
            ColorStateList colorStateList = this.strokeColor;
            MaterialShapeDrawableState state = gradientLayer.drawableState;
            state.strokeWidth = width;
            gradientLayer.invalidateSelf();
            if (state.strokeColor != colorStateList) {
                state.strokeColor = colorStateList;
                gradientLayer.onStateChange(gradientLayer.getState());
            }
            if (surfaceLayer != null) {
                float surfaceWidth = this.strokeWidth;
                if (this.useSurfaceColor) {
                    surfaceColor = i6.g_2.A(this.materialButton, R.attr.colorSurface);
                }
                MaterialShapeDrawableState surfaceState = surfaceLayer.drawableState;
                surfaceState.strokeWidth = surfaceWidth;
                surfaceLayer.invalidateSelf();
                ColorStateList surfaceStrokeColor = ColorStateList.valueOf(surfaceColor);
                if (surfaceState.strokeColor != surfaceStrokeColor) {
                    surfaceState.strokeColor = surfaceStrokeColor;
                    surfaceLayer.onStateChange(surfaceLayer.getState());
                }
            }
        }
    }
}
