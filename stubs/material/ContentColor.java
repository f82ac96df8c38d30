// Stand-in for Compose Material's LocalContentColor (material): black by default.
package material;

import graphics.Color;

import runtime.CompositionLocal;

public final class ContentColor {
    public static final CompositionLocal local = new CompositionLocal(new Color(0xFF000000L << 32));

    private ContentColor() {
    }
}
