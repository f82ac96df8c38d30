package j7;

import l7.MaterialShapeDrawable;

/**
 * State of the compat ripple (CompatRippleDrawable): the shape it draws.
 */
public final class CompatRippleState {
    public final MaterialShapeDrawable shapeDrawable;

    public CompatRippleState(MaterialShapeDrawable shape) {
        this.shapeDrawable = shape;
    }
}
