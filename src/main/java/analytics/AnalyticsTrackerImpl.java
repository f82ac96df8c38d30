/*
 * Builds each tag's URL from the settings' base URL plus fixed query parameters and wraps it in a
 * TagRequest. That request goes into a new TaskRunnable, which runs on the background dispatcher.
 * The request reports back through onRequestSucceeded and onRequestFailed, and both only log. One
 * random session id goes into every URL until refreshSession replaces it.
 */
package analytics;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import app.requests.RequestErrorListener;
import app.requests.TagRequest;
import app.tasks.TaskRunnable;

import java.util.List;
import java.util.UUID;

import tasks.TaskDispatchers;

/**
 * Sends each tag as an HTTPS GET to the settings' tag URL, through the request queue on the
 * background dispatcher; without a tag URL the queue skips the tag.
 */
public final class AnalyticsTrackerImpl extends AnalyticsTracker implements RequestErrorListener {
    public final Context context;
    public final String cpid;
    public final String name;
    public final boolean panelistOnly;
    public final TrackerSettings settings;
    /**
     * A new random UUID for each tracker; it is sent as the session parameter until refreshSession
     * replaces it.
     */
    public String sessionId = UUID.randomUUID().toString();

    public AnalyticsTrackerImpl(Context context, Activity activity, String cpid, String name, boolean panelistOnly,
            TrackerSettings settings) {
        // Holds the application context rather than the given one; its package name becomes the
        // appId parameter.
        this.context = context.getApplicationContext();
        this.cpid = cpid;
        this.name = name;
        this.panelistOnly = panelistOnly;
        this.settings = settings;
    }

    public String tagUrl(String category) {
        String base = settings.tagUrl();
        // An empty base, as when the property is unset, gives null instead of a URL.
        if (base.isEmpty()) {
            return null;
        }
        // Appends the parameters in this order, each encoded by Uri.Builder. cpid goes in as
        // siteId, and name as both appClientId and appName. For example, category "news" adds
        // cp=news.
        return Uri.parse(base).buildUpon()
                .appendQueryParameter("siteId", cpid)
                .appendQueryParameter("appClientId", name)
                .appendQueryParameter("cp", category)
                .appendQueryParameter("appId", context.getPackageName())
                .appendQueryParameter("appName", name)
                .appendQueryParameter("type", "application")
                .appendQueryParameter("sdkVersion", "4.1.2")
                .appendQueryParameter("trackPanelistOnly", String.valueOf(panelistOnly))
                .appendQueryParameter("isWebViewBased", "false")
                .appendQueryParameter("session", sessionId)
                .build().toString();
    }

    @Override
    public void sendTag(String category) {
        // Each tag gets its own TaskRunnable. The request carries this tracker as its listener and
        // is added to the runnable's target list before the runnable goes to the background
        // dispatcher.
        TaskRunnable queue = new TaskRunnable(this);
        ((List<TagRequest>) queue.target).add(new TagRequest(category, tagUrl(category), this, null));
        TaskDispatchers.background.execute(queue);
    }

    public void refreshSession(Activity activity) {
        sessionId = UUID.randomUUID().toString();
    }

    @Override
    public void onRequestSucceeded(TagRequest request) {
        Log.d("MobileAppTagging", "Tag sent: " + request.name);
    }

    @Override
    public void onRequestFailed(TagRequest request) {
        Log.w("MobileAppTagging", "Tag failed: " + request.name);
    }
}
