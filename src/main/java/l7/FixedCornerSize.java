package l7;

import android.graphics.RectF;

/**
 * A corner of a fixed size in pixels, whatever the bounds.
 */
public final class FixedCornerSize implements CornerSize {
    public final float a;

    public FixedCornerSize(float size) {
        this.a = size;
    }

    @Override
    public float a(RectF bounds) {
        return this.a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FixedCornerSize && ((FixedCornerSize) other).a == this.a;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.a);
    }
}
