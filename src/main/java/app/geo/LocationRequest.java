package app.geo;

import android.content.Context;

import java.util.Map;

import app.audience.AudienceClient;

/**
 * An audience request put off until a location is known; TaskRunnable mode 1 then makes it
 * through the registered client.
 */
public final class LocationRequest {
    public static AudienceClient audienceClient;

    public final Context requestContext;

    public final Map<String, String> requestParams;

    public final AudienceClient.Listener requestListener;

    public LocationRequest(Context requestContext, Map<String, String> requestParams, AudienceClient.Listener requestListener) {
        this.requestContext = requestContext;
        this.requestParams = requestParams;
        this.requestListener = requestListener;
    }
}
