package app.report;

import android.util.Log;
import android.util.Pair;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A report client: each event is the client's context values plus the action and its extras.
 */
public final class KeyData {
    @SafeVarargs
    public static void reportEvent(KeyData client, Map<String, String> context, String action, Pair<String, String>... extras) {
        Map<String, String> event = new LinkedHashMap<>(context);
        event.put("action", action);
        for (Pair<String, String> extra : extras) {
            event.put(extra.first, extra.second);
        }
        Log.d("KeyData", event.toString());
    }
}
