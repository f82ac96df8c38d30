// Stand-in for Compose Material's LocalColors (material).
package material;

import runtime.CompositionLocal;

public final class ColorsLocal {
    public static final CompositionLocal local = new CompositionLocal(Colors.light);

    private ColorsLocal() {
    }
}
