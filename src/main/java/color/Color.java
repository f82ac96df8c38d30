/*
 * Wraps a packed colour value as a value object: equality and hash come from the long, and
 * toString shows it in hex.
 */
package color;

// A colour as its packed value.
public final class Color {
    public final long value;

    public Color(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Color && ((Color) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        // Long.toHexString prints the bits as unsigned, so a value with the top bit set shows 16
        // hex digits rather than a minus sign.
        return "Color(0x" + Long.toHexString(value) + ")";
    }
}
