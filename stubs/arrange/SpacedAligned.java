// Stand-in for Compose foundation's Arrangement.spacedBy (arrange): a fixed gap in dp between children.
package arrange;

import io.sentry.android.core.internal.util.a_2;

public final class SpacedAligned extends Arrangement {
    public SpacedAligned(float space, boolean rtlMirror, a_2 alignment) {
    }
}
