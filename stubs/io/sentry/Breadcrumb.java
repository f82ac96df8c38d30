// Stand-in for the crash reporting SDK's breadcrumb (io.sentry): the fields read from an event's JSON.
package io.sentry;

import java.util.Map;

public final class Breadcrumb {
    public String timestamp;
    public String message;
    public String type;
    public String category;
    public String level;
    public Map data;
}
