package app.overlay;

import java.util.Map;
import java.util.function.BiConsumer;

/**
 * Passes overlay events by name to its sink and keeps the overlay's pending state.
 */
public class OverlayEventHandler {
    public final BiConsumer<String, Map<String, String>> sink;
    public String pendingToken;
    public String pendingData;
    public boolean active;

    public OverlayEventHandler(BiConsumer<String, Map<String, String>> sink) {
        this.sink = sink;
    }

    public void dispatchEvent(String name, Map<String, String> params) {
        sink.accept(name, params);
    }
}
