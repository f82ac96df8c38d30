/*
 * A brush of one colour with its own alpha; instances are value objects, compared and hashed by
 * colour and alpha.
 */
package brush;

import color.Color;

public final class SolidBrush extends Brush {
    public final Color color;
    public final float alpha;

    public SolidBrush(Color color, float alpha) {
        this.color = color;
        this.alpha = alpha;
    }

    @Override
    public float getAlpha() {
        return alpha;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SolidBrush)) return false;
        SolidBrush other = (SolidBrush) o;
        // Float.compare treats two NaN alphas as equal and 0.0 and -0.0 as different, which
        // matches Float.hashCode, so equal brushes hash alike.
        return color.equals(other.color) && Float.compare(alpha, other.alpha) == 0;
    }

    @Override
    public int hashCode() {
        return color.hashCode() * 31 + Float.hashCode(alpha);
    }

    @Override
    public String toString() {
        return "SolidBrush(" + color + ", alpha=" + alpha + ")";
    }
}
