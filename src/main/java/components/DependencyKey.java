package components;

import java.util.Objects;

// A provided type, taken either as a single provider or as a set.
public final class DependencyKey {
    public final QualifiedType type;
    public final boolean isSet;

    public DependencyKey(QualifiedType type, boolean isSet) {
        this.type = type;
        this.isSet = isSet;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DependencyKey)) {
            return false;
        }
        DependencyKey other = (DependencyKey) o;
        return isSet == other.isSet && type.equals(other.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, isSet);
    }
}
