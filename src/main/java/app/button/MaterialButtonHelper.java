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

import j7.d_2;

import java.lang.reflect.Field;

import l7.f_2;
import l7.g_2;
import l7.j_2;
import l7.u_2;

import se.promedia.AT.R;

import x2.e0_2;
import x2.u0_2;

/**
 * Builds a MaterialButton's background and updates it in place: a surface layer under a background
 * layer, inset and wrapped for the ripple.
 */
public final class MaterialButtonHelper {
    public static final boolean hasRippleSupport;
    public static final boolean needsInsetWorkaround;
    public ColorStateList backgroundTint;
    public PorterDuff.Mode backgroundTintMode;
    public int cornerRadius;
    public int cornerRadiusStored;
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public boolean isUpdating = false;
    public boolean initialized = false;
    public boolean useSurfaceColor = false;
    public LayerDrawable layerDrawable;
    public final MaterialButton materialButton;
    public ColorStateList rippleColor;
    public Drawable rippleMask;
    public j_2 shapeAppearanceModel;
    public boolean shouldUpdateStroke = true;
    public boolean strokeEnabled;
    public ColorStateList strokeColor;
    public int strokeWidth;

    static {
        // Always true, so only the RippleDrawable branch of updateBackground runs.
        hasRippleSupport = true;
        // True on API 22 and below, where shape changes rebuild the whole background.
        needsInsetWorkaround = Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    public MaterialButtonHelper(MaterialButton materialButton, j_2 shapeAppearanceModel) {
        this.materialButton = materialButton;
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    // Layer 0 is the surface layer, layer 1 the background layer.
    public final g_2 getGradientLayer(boolean surface) {
        // Null until updateBackground has run at least once.
        if (this.layerDrawable != null && this.layerDrawable.getNumberOfLayers() > 0) {
            if (hasRippleSupport) {
                // With ripple, layerDrawable is the RippleDrawable itself. The layer stack sits
                // two wrappers down, inside its InsetDrawable content.
                return (g_2) ((LayerDrawable) ((InsetDrawable) this.layerDrawable.getDrawable(0)).getDrawable()).getDrawable(surface ? 0 : 1);
            }
            return (g_2) this.layerDrawable.getDrawable(surface ? 0 : 1);
        }
        return null;
    }

    public final void updateBackground() {
        g_2 backgroundDrawable = new g_2(this.shapeAppearanceModel);
        backgroundDrawable.h(this.materialButton.getContext());
        q2.b_2.h(backgroundDrawable, this.backgroundTint);
        PorterDuff.Mode mode = this.backgroundTintMode;
        if (mode != null) {
            q2.b_2.i(backgroundDrawable, mode);
        }
        float width = this.cornerRadius;
        ColorStateList colorStateList = this.rippleColor;
        f_2 state = backgroundDrawable.r;
        state.k = width;
        backgroundDrawable.invalidateSelf();
        // The change is detected by reference, so passing the same ColorStateList instance skips
        // the state refresh.
        if (state.d != colorStateList) {
            state.d = colorStateList;
            backgroundDrawable.onStateChange(backgroundDrawable.getState());
        }
        g_2 surfaceDrawable = new g_2(this.shapeAppearanceModel);
        // Tint 0 is fully transparent. The surface shows only through its fill, which is also 0
        // unless useSurfaceColor is set.
        surfaceDrawable.setTint(0);
        float surfaceWidth = this.cornerRadius;
        int surfaceColor = this.useSurfaceColor ? i6.g_2.A(this.materialButton, R.attr.colorSurface) : 0;
        f_2 surfaceState = surfaceDrawable.r;
        surfaceState.k = surfaceWidth;
        surfaceDrawable.invalidateSelf();
        ColorStateList valueOf = ColorStateList.valueOf(surfaceColor);
        if (surfaceState.d != valueOf) {
            surfaceState.d = valueOf;
            surfaceDrawable.onStateChange(surfaceDrawable.getState());
        }
        Drawable background;
        if (hasRippleSupport) {
            g_2 mask = new g_2(this.shapeAppearanceModel);
            this.rippleMask = mask;
            // Opaque white. A ripple mask is used only for its alpha, so this mask just
            // bounds the ripple to the shape.
            q2.b_2.g(mask, Color.WHITE);
            // The ripple colour comes from strokeColor. The content layer is the inset
            // surface-over-background stack.
            RippleDrawable ripple = new RippleDrawable(d_2.a(this.strokeColor), new InsetDrawable(new LayerDrawable(new Drawable[]{surfaceDrawable, backgroundDrawable}), this.insetLeft, this.insetTop, this.insetRight, this.insetBottom), this.rippleMask);
            background = ripple;
            // The ripple's layers are content then mask, so the mask is index 1. The other branch
            // puts it at index 2; getInnerLayer reads it from either position.
            this.layerDrawable = ripple;
        } else {
            j7.b_2 mask = new j7.b_2(new j7.a_2(new g_2(this.shapeAppearanceModel)));
            this.rippleMask = mask;
            q2.b_2.h(mask, d_2.a(this.strokeColor));
            this.layerDrawable = new LayerDrawable(new Drawable[]{surfaceDrawable, backgroundDrawable, this.rippleMask});
            background = new InsetDrawable(this.layerDrawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
        }
        this.materialButton.setInternalBackground(background);
        // Stroke width and drawable state are applied after the new background is installed. The
        // layer only exists from that point.
        g_2 gradientLayer = getGradientLayer(false);
        if (gradientLayer != null) {
            gradientLayer.i(this.strokeWidth);
            gradientLayer.setState(this.materialButton.getDrawableState());
        }
    }

    public final u_2 getInnerLayer() {
        if (this.layerDrawable != null && this.layerDrawable.getNumberOfLayers() > 1) {
            if (this.layerDrawable.getNumberOfLayers() > 2) {
                return (u_2) this.layerDrawable.getDrawable(2);
            }
            return (u_2) this.layerDrawable.getDrawable(1);
        }
        return null;
    }

    /**
     * Moves padding by the change in inset so the content stays put. Example: paddingTop 10, old
     * insetTop 6, new top 4 gives padding 8.
     */
    public final void updateInsets(int top, int bottom) {
        Field field = u0_2.a;
        MaterialButton materialButton = this.materialButton;
        // Padding is read before updateBackground because replacing the background can change the
        // view's padding.
        int paddingStart = e0_2.f(materialButton);
        int paddingTop = materialButton.getPaddingTop();
        int paddingEnd = e0_2.e(materialButton);
        int paddingBottom = materialButton.getPaddingBottom();
        int oldTop = this.insetTop;
        int oldBottom = this.insetBottom;
        this.insetBottom = bottom;
        this.insetTop = top;
        // While isUpdating is set, only the inset fields change and the background is not rebuilt.
        if (!this.isUpdating) {
            updateBackground();
        }
        e0_2.k(materialButton, paddingStart, (paddingTop + top) - oldTop, paddingEnd, (paddingBottom + bottom) - oldBottom);
    }

    public final void updateShapeAppearance(j_2 model) {
        this.shapeAppearanceModel = model;
        // On old platforms the background is rebuilt, and the captured padding is restored so the
        // rebuild cannot shift the content.
        if (needsInsetWorkaround && !this.isUpdating) {
            Field field = u0_2.a;
            MaterialButton materialButton = this.materialButton;
            int paddingStart = e0_2.f(materialButton);
            int paddingTop = materialButton.getPaddingTop();
            int paddingEnd = e0_2.e(materialButton);
            int paddingBottom = materialButton.getPaddingBottom();
            updateBackground();
            e0_2.k(materialButton, paddingStart, paddingTop, paddingEnd, paddingBottom);
        } else {
            // Each layer may be null before the first updateBackground; missing layers are
            // skipped.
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

    public final void updateTintColors() {
        int surfaceColor = 0;
        g_2 gradientLayer = getGradientLayer(false);
        g_2 surfaceLayer = getGradientLayer(true);
        // The surface is refreshed only when the background layer exists too.
        if (gradientLayer != null) {
            float width = this.cornerRadius;
            ColorStateList colorStateList = this.rippleColor;
            f_2 state = gradientLayer.r;
            state.k = width;
            gradientLayer.invalidateSelf();
            if (state.d != colorStateList) {
                state.d = colorStateList;
                gradientLayer.onStateChange(gradientLayer.getState());
            }
            if (surfaceLayer != null) {
                float surfaceWidth = this.cornerRadius;
                // Without useSurfaceColor the surface fill stays 0, which is transparent.
                if (this.useSurfaceColor) {
                    surfaceColor = i6.g_2.A(this.materialButton, R.attr.colorSurface);
                }
                f_2 surfaceState = surfaceLayer.r;
                surfaceState.k = surfaceWidth;
                surfaceLayer.invalidateSelf();
                ColorStateList valueOf = ColorStateList.valueOf(surfaceColor);
                if (surfaceState.d != valueOf) {
                    surfaceState.d = valueOf;
                    surfaceLayer.onStateChange(surfaceLayer.getState());
                }
            }
        }
    }
}
