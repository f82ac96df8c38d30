package app.requests;

/**
 * A request callback that is also told when the request fails.
 */
public interface RequestErrorListener extends RequestCallback {
    void onRequestFailed(TagRequest request);
}
