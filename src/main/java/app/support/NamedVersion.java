/*
 * Pairs a name with a version string as an immutable value, with equality, hashing and a
 * slash-joined text form.
 */
package app.support;

import java.util.Objects;

// A named version value, as SdkInfoRegistrar registers it.
public final class NamedVersion {
    public final String name;
    public final String version;

    public NamedVersion(final String name, final String version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public boolean equals(final Object other) {
        // Two instances are equal only when both name and version match, and hashCode uses the
        // same two fields, so hash-based sets stay consistent.
        return other instanceof NamedVersion && this.name.equals(((NamedVersion)other).name) && this.version.equals(((NamedVersion)other).version);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.name, this.version);
    }

    @Override
    public String toString() {
        // For name "core" and version "2" this gives "core/2".
        return this.name + "/" + this.version;
    }
}
