// Stand-in for Compose UI's Modifier (modifier): a chain of elements that only hold their values.
package modifier;

public interface Modifier {
    default Modifier then(Modifier other) {
        return other == Empty.instance ? this : new CombinedModifier(this, other);
    }
}
