/*
 * Receives one event payload; EventDispatcher implements this and fans events out.
 */
package app.events;

import app.payload.EventPayload;

public interface EventHandler {
    void onEvent(EventPayload event);
}
