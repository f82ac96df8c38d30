/*
 * Draws a shape by asking the state's ShapeAppearanceModel for a path over the bounds, filling it
 * with the tint colour for the current state, and stroking it when a positive width and a stroke
 * colour are set. Every settable value lives in drawableState; setters write there and invalidate,
 * so the next draw reads them. The fill may be lifted by the theme's elevation overlay, which has
 * an effect only after initializeElevationOverlay and with a positive elevation.
 */
package l7;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import ui.elevation.ElevationOverlayProvider;

/**
 * Shape drawable: fills its shape with the tint colour (with the theme's elevation overlay blended
 * in on surface colours) and strokes it with the stroke colour and width of its drawableState.
 */
public final class MaterialShapeDrawable extends Drawable implements Shapeable {
    public final MaterialShapeDrawableState drawableState;
    /**
     * Paints, path and rect are reused on every draw; draw sets their colour and alpha afresh each
     * time, so nothing from an earlier draw carries over.
     */
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public MaterialShapeDrawable(ShapeAppearanceModel model) {
        this.drawableState = new MaterialShapeDrawableState(model);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.strokePaint.setStyle(Paint.Style.STROKE);
    }

    /** Reads the theme's elevation overlay settings from context. */
    public final void initializeElevationOverlay(Context context) {
        // Without this call the provider stays null and getFillColor returns the tint as is.
        this.drawableState.elevationOverlayProvider = new ElevationOverlayProvider(context);
        invalidateSelf();
    }

    /** Sets the elevation, in pixels, that the overlay is blended for. */
    public final void setElevation(float elevation) {
        // Skips the invalidate when the value is unchanged, so setting the same elevation causes
        // no redraw.
        if (this.drawableState.elevation != elevation) {
            this.drawableState.elevation = elevation;
            invalidateSelf();
        }
    }

    @Override
    public final void setShapeAppearanceModel(ShapeAppearanceModel model) {
        // The new model takes effect on the next draw, which rebuilds the path from it.
        this.drawableState.shapeAppearanceModel = model;
        invalidateSelf();
    }

    @Override
    public final void setTintList(ColorStateList tint) {
        this.drawableState.tintList = tint;
        invalidateSelf();
    }

    @Override
    public final void setTintMode(PorterDuff.Mode mode) {
        if (this.drawableState.tintMode != mode) {
            this.drawableState.tintMode = mode;
            invalidateSelf();
        }
    }

    /**
     * The fill colour for the current state: the tint, with the elevation overlay blended over it
     * when the overlay is enabled and the tint is the theme's surface colour. 0 without a tint.
     */
    public final int getFillColor() {
        if (this.drawableState.tintList == null) {
            return 0;
        }
        // Falls back to the tint's default colour when no entry matches the current state.
        int color = this.drawableState.tintList.getColorForState(getState(), this.drawableState.tintList.getDefaultColor());
        ElevationOverlayProvider overlay = this.drawableState.elevationOverlayProvider;
        // Both sides are forced opaque before comparing, so a translucent surface tint still
        // counts as the surface colour; 0x80121212 matches surface 0xFF121212.
        if (overlay == null || !overlay.enabled || (color | 0xFF000000) != (overlay.surfaceColor | 0xFF000000)) {
            return color;
        }
        // Converts the elevation from pixels to dp by dividing by the display density.
        float elevationDp = this.drawableState.elevation / overlay.displayDensity;
        // For 8 dp this gives 4.5 times ln 9 plus 2, about 11.89, so a fraction of about 0.119;
        // the min caps it at 1 for very high elevations.
        float fraction = elevationDp <= 0f ? 0f : Math.min((4.5f * (float) Math.log(elevationDp + 1f) + 2f) / 100f, 1f);
        // 0.119 times 255 is about 30.3, which rounds to 30.
        int overlayAlpha = Math.round(fraction * 255f);
        // Only zero, negative or NaN elevation lands here, since any positive dp gives at least 2
        // percent, an alpha of 5.
        if (overlayAlpha <= 0) {
            return color;
        }
        int overlayColor = withAlpha(overlay.overlayColor, overlayAlpha);
        if (overlay.overlayAccentColor != 0) {
            // The accent is laid over the overlay at a small fixed alpha.
            overlayColor = composite(withAlpha(overlay.overlayAccentColor, ElevationOverlayProvider.OVERLAY_ACCENT_ALPHA), overlayColor);
        }
        // The overlay is composited over the tint made opaque, then the tint's own alpha is put
        // back, so a half transparent surface stays half transparent.
        return withAlpha(composite(overlayColor, color | 0xFF000000), color >>> 24);
    }

    private static int withAlpha(int color, int alpha) {
        // Replaces the alpha byte; alpha is expected in 0 to 255.
        return (color & 0x00FFFFFF) | (alpha << 24);
    }

    /** Source-over compositing of foreground on background. */
    private static int composite(int foreground, int background) {
        int fa = foreground >>> 24;
        int ba = background >>> 24;
        // Result alpha of source-over in integer arithmetic; a foreground alpha of 30 over a
        // background alpha of 255 gives 255.
        int a = 0xFF - (0xFF - ba) * (0xFF - fa) / 0xFF;
        // Reached only when both alphas are 0; returning here also avoids dividing by zero below.
        if (a == 0) {
            return 0;
        }
        int result = a << 24;
        // Visits red, green and blue at shifts 16, 8 and 0.
        for (int shift = 16; shift >= 0; shift -= 8) {
            int fc = (foreground >> shift) & 0xFF;
            int bc = (background >> shift) & 0xFF;
            // Weights each foreground channel by its alpha and each background channel by its
            // alpha times the coverage the foreground leaves, over the result alpha; fc 255 at fa
            // 30 over bc 0 at ba 255 gives 30.
            int c = (0xFF * fc * fa + bc * ba * (0xFF - fa)) / (a * 0xFF);
            result |= c << shift;
        }
        return result;
    }

    @Override
    public final boolean isStateful() {
        // Only colour lists that vary by state make a state change matter to this drawable.
        return (this.drawableState.tintList != null && this.drawableState.tintList.isStateful()) || (this.drawableState.strokeColor != null && this.drawableState.strokeColor.isStateful());
    }

    @Override
    public final boolean onStateChange(int[] state) {
        // Colours are read for the state when drawing, so a stateful colour needs a redraw.
        boolean changed = isStateful();
        if (changed) {
            invalidateSelf();
        }
        return changed;
    }

    @Override
    public final void draw(Canvas canvas) {
        // The path is rebuilt from the current bounds on every draw, so a change of bounds needs
        // no separate hook.
        this.rect.set(getBounds());
        this.drawableState.shapeAppearanceModel.calculatePath(this.rect, this.path);
        // setColor also sets the paint's alpha from the colour, which the next line then scales.
        this.fillPaint.setColor(getFillColor());
        // Scales by the drawable alpha: a colour alpha of 200 with drawable alpha 128 gives 200
        // times 128 over 255, which is 100.
        this.fillPaint.setAlpha((this.fillPaint.getAlpha() * this.drawableState.alpha) / 255);
        canvas.drawPath(this.path, this.fillPaint);
        // The stroke is drawn after the fill so it lies on top; it is skipped when the width is
        // zero or no stroke colour is set.
        if (this.drawableState.strokeWidth > 0f && this.drawableState.strokeColor != null) {
            this.strokePaint.setStrokeWidth(this.drawableState.strokeWidth);
            this.strokePaint.setColor(this.drawableState.strokeColor.getColorForState(getState(), this.drawableState.strokeColor.getDefaultColor()));
            this.strokePaint.setAlpha((this.strokePaint.getAlpha() * this.drawableState.alpha) / 255);
            canvas.drawPath(this.path, this.strokePaint);
        }
    }

    @Override
    public final void setAlpha(int alpha) {
        if (this.drawableState.alpha != alpha) {
            this.drawableState.alpha = alpha;
            invalidateSelf();
        }
    }

    @Override
    public final int getAlpha() {
        return this.drawableState.alpha;
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        // One filter applies to both paints, and passing null clears it from both.
        this.fillPaint.setColorFilter(colorFilter);
        this.strokePaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public final int getOpacity() {
        // Reported as translucent regardless of colours, because the path need not cover the
        // bounds.
        return PixelFormat.TRANSLUCENT;
    }
}
