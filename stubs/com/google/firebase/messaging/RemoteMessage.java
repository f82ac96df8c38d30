// Stand-in for Firebase Cloud Messaging's RemoteMessage (com.google.firebase.messaging): a message whose data is the bundle's non-reserved entries.
package com.google.firebase.messaging;

import android.os.Bundle;

import collections.CompactMap;

import java.util.Map;

/**
 * Builds the data map lazily on the first getData call, then returns that same map.
 */
public final class RemoteMessage {
    public final Bundle bundle;
    private CompactMap<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Map<String, String> getData() {
        if (data == null) {
            data = new CompactMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    data.put(key, (String) value);
                }
            }
        }
        return data;
    }
}
