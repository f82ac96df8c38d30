// Stand-in for Compose UI's Android composition locals (androidx.compose.ui.platform): the context.
package androidx.compose.ui.platform;

import runtime.CompositionLocal;

public final class p0_2 {
    public static final CompositionLocal b = new CompositionLocal(null);

    private p0_2() {
    }
}
