package components;

// What a component needs: kind 0 optional, 1 required, 2 the set of all providers; injection 0
// direct, 1 through a provider, 2 deferred.
public final class Dependency {
    public final QualifiedType type;
    public final int kind;
    public final int injection;

    public Dependency(QualifiedType type, int kind, int injection) {
        this.type = type;
        this.kind = kind;
        this.injection = injection;
    }

    @Override
    public String toString() {
        return "Dependency{" + type + ", kind=" + kind + ", injection=" + injection + "}";
    }
}
