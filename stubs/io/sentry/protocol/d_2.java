// Stand-in for the crash reporting SDK's debug meta (io.sentry.protocol).
package io.sentry.protocol;

import java.util.List;
import java.util.Map;

public final class d_2 {
    public List images;
    public Map sdkInfo;
}
