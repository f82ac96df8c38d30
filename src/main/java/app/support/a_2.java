package app.support;

import java.util.Objects;

// A named version value, as SdkInfoRegistrar registers it.
public final class a_2 {
    public final String a;
    public final String b;

    public a_2(final String name, final String version) {
        this.a = name;
        this.b = version;
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof a_2 && this.a.equals(((a_2)other).a) && this.b.equals(((a_2)other).b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.a, this.b);
    }

    @Override
    public String toString() {
        return this.a + "/" + this.b;
    }
}
