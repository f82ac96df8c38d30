// Stand-in for Compose foundation's Row measure policy (arrange).
package arrange;

import runtime.Composer;

public final class Rows {
    private Rows() {
    }

    public static MeasurePolicy measurePolicy(Arrangement arrangement, Composer composer) {
        return new MeasurePolicy();
    }
}
