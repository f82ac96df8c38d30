package g1;

// A pointer id, usable as a map key.
public final class PointerId {
    public final long a;

    public PointerId(final long value) {
        this.a = value;
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof PointerId && ((PointerId)other).a == this.a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.a);
    }

    @Override
    public String toString() {
        return "PointerId(value=" + this.a + ")";
    }
}
