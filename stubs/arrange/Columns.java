// Stand-in for Compose foundation's Column measure policy (arrange).
package arrange;

import io.sentry.android.core.internal.util.a_2;

import runtime.Composer;

public final class Columns {
    private Columns() {
    }

    public static MeasurePolicy measurePolicy(Arrangement arrangement, a_2 alignment, Composer composer) {
        return new MeasurePolicy();
    }
}
