// Stand-in for the crash reporting SDK's user (io.sentry.protocol).
package io.sentry.protocol;

import java.util.Map;

public final class c0_2 {
    public String email;
    public String id;
    public String username;
    public String ipAddress;
    public String name;
    public Map data;
}
