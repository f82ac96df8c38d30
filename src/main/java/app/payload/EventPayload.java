/*
 * Holds an event's name and its data map, both set once at construction.
 */
package app.payload;

import java.util.Map;

public final class EventPayload {
    public final String name;

    public final Map<String, Object> data;

    public EventPayload(String name, Map<String, Object> data) {
        this.name = name;
        this.data = data;
    }
}
