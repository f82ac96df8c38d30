// Stand-in for Compose foundation's ColumnScope (arrange).
package arrange;

import modifier.Modifier;

public final class ColumnScopeImpl {
    /** Layout alignment draws nothing here, so the modifier stays as it is. */
    public Modifier align(Modifier modifier) {
        return modifier;
    }
}
