// Stand-in for Compose UI's empty Modifier companion (modifier).
package modifier;

public final class Empty implements Modifier {
    public static final Empty instance = new Empty();

    private Empty() {
    }

    @Override
    public Modifier then(Modifier other) {
        return other;
    }
}
