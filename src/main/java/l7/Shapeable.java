package l7;

/**
 * Something drawn in the shape of a shape appearance model.
 */
public interface Shapeable {
    void setShapeAppearanceModel(ShapeAppearanceModel model);
}
