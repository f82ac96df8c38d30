// Stand-in for Compose's LocalSaveableStateRegistry (saveable).
package saveable;

import runtime.CompositionLocal;

public final class SaveableLocals {
    public static final CompositionLocal registry = new CompositionLocal(null);

    private SaveableLocals() {
    }
}
