package drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import ui.elevation.ElevationOverlayProvider;

// A shape drawable whose z is its own elevation plus that of the views above it.
public class ShapeDrawable extends Drawable {
    public final State drawableState = new State();
    public float z;

    public static final class State {
        public ElevationOverlayProvider elevationOverlay;
        public float elevation;
        public float parentElevation;
    }

    public void updateZ() {
        z = drawableState.elevation + drawableState.parentElevation;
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
        return PixelFormat.TRANSLUCENT;
    }
}
