// Stand-in for Compose foundation's fillMaxSize (sizing).
package sizing;

import arrange.FillSizeModifier;

import modifier.Modifier;

public final class Sizes {
    private Sizes() {
    }

    public static Modifier fillMaxSize() {
        return new FillSizeModifier(1f);
    }
}
