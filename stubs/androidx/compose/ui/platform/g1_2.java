// Stand-in for Compose UI's composition locals (androidx.compose.ui.platform): density, layout direction, view configuration.
package androidx.compose.ui.platform;

import runtime.CompositionLocal;

import unit.Density;
import unit.LayoutDirection;

public final class g1_2 {
    public static final CompositionLocal e = new CompositionLocal(Density.of(1f, 1f));
    public static final CompositionLocal k = new CompositionLocal(LayoutDirection.Ltr);
    public static final CompositionLocal p = new CompositionLocal(null);

    private g1_2() {
    }
}
