// Stand-in for the crash reporting SDK's request (io.sentry.protocol).
package io.sentry.protocol;

import java.util.Map;

public final class n_2 {
    public String url;
    public String method;
    public String queryString;
    public String cookies;
    public Map headers;
    public Map env;
    public Object data;
}
