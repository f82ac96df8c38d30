// Stand-in for the crash reporting SDK's stack trace (io.sentry.protocol): its frames and whether it is a snapshot.
package io.sentry.protocol;

import java.util.List;

public final class x_2 {
    public final List r;
    public Boolean t;

    public x_2(final List frames) {
        this.r = frames;
    }
}
