package l7;

import android.graphics.RectF;

/**
 * The size of one corner of a shape, in pixels, for the given bounds.
 */
public interface CornerSize {
    float getCornerSize(RectF bounds);
}
