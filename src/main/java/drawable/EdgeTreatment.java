package drawable;

// How a shape's edge is drawn; kind 0 is a straight edge.
public class EdgeTreatment {
    public EdgeTreatment(int kind) {
    }
}
