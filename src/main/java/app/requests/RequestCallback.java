package app.requests;

/**
 * Told when a tag request got its 200 answer.
 */
public interface RequestCallback {
    void onRequestSucceeded(TagRequest request);
}
