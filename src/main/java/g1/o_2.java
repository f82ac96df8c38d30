package g1;

// A pointer id, usable as a map key.
public final class o_2 {
    public final long a;

    public o_2(final long value) {
        this.a = value;
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof o_2 && ((o_2)other).a == this.a;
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
