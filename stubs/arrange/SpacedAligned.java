// Stand-in for Compose foundation's Arrangement.spacedBy (arrange): a fixed gap in dp between children.
package arrange;

import io.sentry.android.core.internal.util.a_2;

public final class SpacedAligned extends Arrangement {
    public final boolean rtlMirror;
    public final a_2 alignment;

    public SpacedAligned(float space, boolean rtlMirror, a_2 alignment) {
        super("SpacedBy", space);
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }
}
