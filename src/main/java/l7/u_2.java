package l7;

/**
 * Something drawn in the shape of a shape appearance model.
 */
public interface u_2 {
    void setShapeAppearanceModel(j_2 model);
}
