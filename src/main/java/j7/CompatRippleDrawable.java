/*
 * Delegates shape, tint, bounds, alpha, colour filter and drawing to the MaterialShapeDrawable
 * held in its state, so the ripple looks exactly like that shape filled with its tint colour.
 */
package j7;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import l7.ShapeAppearanceModel;
import l7.Shapeable;

/**
 * Ripple for platforms without RippleDrawable: draws its shape in the ripple colour (its tint).
 */
public final class CompatRippleDrawable extends Drawable implements Shapeable {
    public final CompatRippleState drawableState;

    public CompatRippleDrawable(CompatRippleState state) {
        this.drawableState = state;
    }

    @Override
    public void setShapeAppearanceModel(ShapeAppearanceModel model) {
        this.drawableState.shapeDrawable.setShapeAppearanceModel(model);
    }

    @Override
    public void setTintList(ColorStateList tint) {
        this.drawableState.shapeDrawable.setTintList(tint);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // Bounds have to reach the shape before it draws, because its draw builds the path from
        // its own bounds.
        this.drawableState.shapeDrawable.setBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        this.drawableState.shapeDrawable.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        this.drawableState.shapeDrawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.drawableState.shapeDrawable.setColorFilter(colorFilter);
    }

    /**
     * Reported as translucent whatever the colour, since the tint may carry alpha and the shape
     * need not cover its whole bounds.
     */
    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
