package l7;

import android.graphics.RectF;

/**
 * A corner of a fixed size in pixels, whatever the bounds.
 */
public final class a_2 implements c_2 {
    public final float a;

    public a_2(float size) {
        this.a = size;
    }

    @Override
    public float a(RectF bounds) {
        return this.a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && ((a_2) other).a == this.a;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.a);
    }
}
