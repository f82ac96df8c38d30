// Stand-in for the crash reporting SDK's stack trace (io.sentry.protocol): whether it is a snapshot; the frames are
// not kept.
package io.sentry.protocol;

import java.util.List;

public final class x_2 {
    public Boolean t;

    public x_2(final List frames) {
    }
}
