// Stand-in for the crash reporting SDK's SDK version (io.sentry.protocol).
package io.sentry.protocol;

import java.util.List;

public final class q_2 {
    public String name;
    public String version;
    public List integrations;
    public List packages;
}
