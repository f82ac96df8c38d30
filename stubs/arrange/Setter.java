// Stand-in for Compose UI's vertical alignments (arrange).
package arrange;

import io.sentry.android.core.internal.util.a_2;

public final class Setter {
    /** Centred vertically. */
    public static final a_2 defaultVertical = new a_2();

    private Setter() {
    }
}
