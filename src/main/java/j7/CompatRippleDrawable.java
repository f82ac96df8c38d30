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
    public final CompatRippleState r;

    public CompatRippleDrawable(CompatRippleState state) {
        this.r = state;
    }

    @Override
    public void setShapeAppearanceModel(ShapeAppearanceModel model) {
        this.r.a.setShapeAppearanceModel(model);
    }

    @Override
    public void setTintList(ColorStateList tint) {
        this.r.a.setTintList(tint);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        this.r.a.setBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        this.r.a.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        this.r.a.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.r.a.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
