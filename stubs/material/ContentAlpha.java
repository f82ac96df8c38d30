// Stand-in for Compose Material's LocalContentAlpha (material): fully opaque by default.
package material;

import runtime.CompositionLocal;

public final class ContentAlpha {
    public static final CompositionLocal local = new CompositionLocal(1f);

    private ContentAlpha() {
    }
}
