/*
 * A drawable that paints nothing, reports itself translucent and holds elevation data in
 * drawableState. updateZ calls invalidateSelf, which asks the attached callback, if there is one,
 * to redraw.
 */
package drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import ui.elevation.ElevationOverlayProvider;

// A shape drawable that knows the elevation of the views above it; updateZ redraws it.
public class ShapeDrawable extends Drawable {
    public final State drawableState = new State();

    public static final class State {
        public ElevationOverlayProvider elevationOverlay;
        public float parentElevation;
    }

    public void updateZ() {
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // TRANSLUCENT tells the framework not to treat the drawable as opaque.
        return PixelFormat.TRANSLUCENT;
    }
}
