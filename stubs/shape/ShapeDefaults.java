// Stand-in for Compose foundation's CircleShape (shape).
package shape;

import graphics.Shape;

public final class ShapeDefaults {
    public static final Shape circle = new Shape(50);

    private ShapeDefaults() {
    }
}
