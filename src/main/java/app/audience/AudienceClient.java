package app.audience;

import android.content.Context;
import android.location.Location;

import java.util.Map;

/**
 * Asks for the audiences and geotags of a device at a location.
 */
public interface AudienceClient {
    void getAudiencesAndGeotags(Context context, Location location, Map<String, String> params, Listener listener);

    interface Listener {
        void onAudiences(Map<String, String> audiences);
    }
}
