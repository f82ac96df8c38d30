// Stand-in for Compose foundation's size modifiers (arrange).
package arrange;

import modifier.Modifier;

public final class Sizing {
    public static final Modifier fillMaxWidth = new FillModifier(1, 1f, null);

    private Sizing() {
    }

    /**
     * Unlike Compose, takes no modifier or fraction.
     */
    public static Modifier fillMaxHeight() {
        return new FillModifier(0, 1f, null);
    }

    public static Modifier height(Modifier modifier, float height) {
        return modifier.then(new SizeModifier(Float.NaN, height, Float.NaN, height));
    }
}
