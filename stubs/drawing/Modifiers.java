// Stand-in for Compose foundation's drawing modifiers and the runtime's composableLambda (drawing).
package drawing;

import compose.ContentLambda;

import graphics.Shape;

import modifier.Modifier;

import runtime.Composer;

public final class Modifiers {
    private Modifiers() {
    }

    /** A background colour in a shape; it holds its values and draws nothing. */
    public static final class Background implements Modifier {
        public final long color;
        public final Shape shape;

        public Background(long color, Shape shape) {
            this.color = color;
            this.shape = shape;
        }
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return modifier.then(new Background(color, shape));
    }

    public static ContentLambda composableLambda(Composer composer, int key, Object block) {
        return new ContentLambda(key, true, block);
    }

    public static long intSize(int width, int height) {
        return (height & 0xFFFFFFFFL) | ((long) width << 32);
    }
}
