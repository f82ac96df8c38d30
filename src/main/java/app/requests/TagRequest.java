/*
 * Holds one tag's name, URL and callbacks, plus a random request ID that appears in its log lines.
 * openConnection must run before send, because send uses the connection it stores. handleSuccess
 * and handleFailure each tell the primary callback before the secondary one and skip any that is
 * null.
 */
package app.requests;

import android.util.Log;

import java.io.IOException;
import java.net.URL;
import java.util.UUID;

import javax.net.ssl.HttpsURLConnection;

/**
 * One panel tag: a GET to its HTTPS URL, run by the request queue (TaskRunnable's default mode),
 * which reports the outcome to both callbacks.
 */
public final class TagRequest {
    public final String name;

    public final String url;

    public final String requestId = UUID.randomUUID().toString();

    public final RequestCallback callback;

    public final RequestCallback secondaryCallback;

    public HttpsURLConnection connection;

    public TagRequest(String name, String url, RequestCallback callback, RequestCallback secondaryCallback) {
        this.name = name;
        this.url = url;
        this.callback = callback;
        this.secondaryCallback = secondaryCallback;
    }

    public HttpsURLConnection openConnection() throws IOException {
        // The cast holds only for https URLs; an http URL gives a connection of another type and a
        // ClassCastException.
        connection = (HttpsURLConnection) new URL(url).openConnection();
        // Both timeouts are 15 seconds, given in milliseconds; a stalled connect or read then
        // throws SocketTimeoutException.
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        connection.setRequestMethod("GET");
        return connection;
    }

    public void send() throws IOException {
        connection.connect();
    }

    public void handleSuccess() {
        Log.d("TagRequest", "Tag " + name + " sent, RequestID: " + requestId);
        if (callback != null) {
            callback.onRequestSucceeded(this);
        }
        if (secondaryCallback != null) {
            secondaryCallback.onRequestSucceeded(this);
        }
    }

    public void handleFailure(int responseCode, String responseMessage) {
        Log.w("TagRequest", "Tag " + name + " failed: " + responseCode + " " + responseMessage + ", RequestID: " + requestId);
        // Each non-null callback must also implement RequestErrorListener, or this cast throws
        // ClassCastException.
        if (callback != null) {
            ((RequestErrorListener) callback).onRequestFailed(this);
        }
        if (secondaryCallback != null) {
            ((RequestErrorListener) secondaryCallback).onRequestFailed(this);
        }
    }
}
