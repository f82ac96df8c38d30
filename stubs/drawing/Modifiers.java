// Stand-in for Compose foundation's drawing modifiers and the runtime's composableLambda (drawing).
package drawing;

import app.util.CommonUtils;

import compose.ContentLambda;

import graphics.Shape;

import modifier.Modifier;

import runtime.Composer;

public final class Modifiers {
    private Modifiers() {
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        // A background draws nothing here, so the modifier stays as it is.
        return modifier;
    }

    public static ContentLambda composableLambda(Composer composer, int key, Object block) {
        return new ContentLambda(key, true, block);
    }

    public static long intSize(int width, int height) {
        return CommonUtils.packInts(width, height);
    }
}
