/*
 * Boxes a long pointer id with value equality, so two instances with the same number find the same
 * map entry; the hash is Long.hashCode of that number.
 */
package g1;

// A pointer id, usable as a map key.
public final class PointerId {
    public final long value;

    public PointerId(final long value) {
        this.value = value;
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof PointerId && ((PointerId)other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "PointerId(value=" + this.value + ")";
    }
}
