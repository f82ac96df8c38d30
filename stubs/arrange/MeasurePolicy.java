// Stand-in for Compose UI's MeasurePolicy (arrange): the kind of layout and its arrangement and alignment; nothing is measured.
package arrange;

public final class MeasurePolicy {
    public final String kind;
    public final Arrangement arrangement;
    public final Object alignment;

    public MeasurePolicy(String kind, Arrangement arrangement, Object alignment) {
        this.kind = kind;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
