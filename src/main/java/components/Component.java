package components;

import java.util.Set;

// A component of the Firebase app: the types it provides and what it depends on. Kind 0 is the
// only provider of its types; other kinds add to a set of providers.
public final class Component {
    public final Set<QualifiedType> providedTypes;
    public final Set<Dependency> dependencies;
    public final int kind;

    public Component(Set<QualifiedType> providedTypes, Set<Dependency> dependencies, int kind) {
        this.providedTypes = providedTypes;
        this.dependencies = dependencies;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "Component<" + providedTypes + ">{kind=" + kind + ", deps=" + dependencies + "}";
    }
}
