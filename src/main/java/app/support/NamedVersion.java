package app.support;

import java.util.Objects;

// A named version value, as SdkInfoRegistrar registers it.
public final class NamedVersion {
    public final String a;
    public final String b;

    public NamedVersion(final String name, final String version) {
        this.a = name;
        this.b = version;
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof NamedVersion && this.a.equals(((NamedVersion)other).a) && this.b.equals(((NamedVersion)other).b);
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
