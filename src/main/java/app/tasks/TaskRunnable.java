/*
 * A Runnable whose run method branches on a mode number and treats target and payload as different
 * types in each branch. Mode 0 runs a Callable into a Task, and mode 1 forwards a LocationRequest
 * and a Location to the audience client. Mode 2 resolves and persists the advertising id and
 * enabled flag and may fetch location, while mode 3 hands an event payload to a dispatcher. Any
 * other mode sends a list of TagRequests over HTTPS. The typed constructors fix modes 1 and 4;
 * with the general constructor, a mode paired with objects of the wrong types fails in run with a
 * ClassCastException.
 */
package app.tasks;

import android.content.Context;
import android.location.Location;
import android.provider.Settings;
import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.net.ssl.HttpsURLConnection;

import app.adid.AdvertisingInfo;
import app.adid.AdvertisingInfoProvider;
import app.checks.NullChecks;
import app.events.EventDispatcher;
import app.geo.LocationRequest;
import app.payload.EventPayload;
import app.requests.RequestCallback;
import app.requests.RequestErrorListener;
import app.requests.TagRequest;
import app.util.CommonUtils;

public final class TaskRunnable implements Runnable {
    public final Object target;

    public final Object payload;

    public final int mode;

    public TaskRunnable(Object target, int mode, Object payload) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Stays null unless getInfo succeeds; the branch after the lookup tests it.
        AdvertisingInfo info = null;
        Object payload = this.payload;
        Object target = this.target;
        switch (this.mode) {
            case 0:
                // Checked exceptions become the task's exception; any other Throwable, such as an
                // Error, is wrapped in a RuntimeException because setException takes an Exception.
                try {
                    ((Task) target).setResult(((Callable) payload).call());
                } catch (Exception e) {
                    ((Task) target).setException(e);
                } catch (Throwable e) {
                    ((Task) target).setException(new RuntimeException(e));
                }
                return;
            case 1: {
                LocationRequest request = (LocationRequest) payload;
                LocationRequest.audienceClient.getAudiencesAndGeotags(request.requestContext, (Location) target, request.requestParams,
                        request.requestListener);
                Log.d("AudienceSDK", "getAudiencesAndGeotags delayed");
                return;
            }
            case 2: {
                // A non-null id passed in wins over both the stored preference and the advertising
                // info; a null id falls back to the stored string, which may itself be null.
                String advertisingId = (String) target;
                if (advertisingId != null) {
                    CommonUtils.advertisingId = advertisingId;
                } else {
                    CommonUtils.advertisingId = CommonUtils.getPreferences((Context) payload).getString("GLAdvertIdString", null);
                }
                Context context = (Context) payload;
                // Defaults to true when no flag has been stored yet.
                CommonUtils.advertisingEnabled = CommonUtils.getPreferences(context).getBoolean("GLAdvertIdEnabledBoolean", true);
                int locationMode;
                try {
                    locationMode = Settings.Secure.getInt(context.getContentResolver(), "location_mode");
                } catch (Settings.SettingNotFoundException e) {
                    e.printStackTrace();
                    // A missing location_mode setting is treated as 0 (LOCATION_MODE_OFF), which
                    // skips fetchLocation below.
                    locationMode = 0;
                }
                if (locationMode != 0) {
                    CommonUtils.fetchLocation(context);
                }
                try {
                    info = AdvertisingInfoProvider.getInfo(context.getApplicationContext());
                } catch (Exception e) {
                    // Advertising info is optional; fall back to the stored values.
                }
                // With info available, the chosen id and the inverse of limitTracking are saved
                // with apply, which writes asynchronously, so a later run's fallback reads these
                // values.
                if (info != null) {
                    if (advertisingId != null) {
                        CommonUtils.advertisingId = advertisingId;
                    } else {
                        CommonUtils.advertisingId = info.id;
                    }
                    CommonUtils.advertisingEnabled = !info.limitTracking;
                    CommonUtils.getPreferences(context).edit().putString("GLAdvertIdString", CommonUtils.advertisingId).apply();
                    CommonUtils.getPreferences(context).edit().putBoolean("GLAdvertIdEnabledBoolean", CommonUtils.advertisingEnabled).apply();
                } else if (advertisingId != null) {
                    CommonUtils.advertisingId = advertisingId;
                }
                return;
            }
            case 3: {
                ((EventDispatcher) target).handle((EventPayload) payload);
                return;
            }
            default: {
                // Requests run one after another on the calling thread, and each response is
                // handled before the next connection opens.
                List list = (List) target;
                NullChecks.checkNotNullParameter("Request queue(" + list.size() + "): STARTED", "message");
                for (TagRequest request : (List<TagRequest>) list) {
                    NullChecks.checkNotNullParameter("Run request: " + request.name, "message");
                    String url = request.url;
                    // A request with a null or empty URL is skipped and gets no callback.
                    if (url != null && url.length() != 0) {
                        HttpsURLConnection connection = null;
                        try {
                            connection = request.openConnection();
                            request.send();
                            // Only HTTP 200 counts as success; every other code, including other
                            // 2xx codes, goes to handleFailure with its message.
                            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                                request.handleSuccess();
                            } else {
                                int responseCode = connection.getResponseCode();
                                String responseMessage = connection.getResponseMessage();
                                NullChecks.checkNotNullExpressionValue(responseMessage, "con.responseMessage");
                                request.handleFailure(responseCode, responseMessage);
                            }
                        } catch (IOException e) {
                            // An IOException anywhere in this try notifies both callbacks, each
                            // cast to RequestErrorListener, and the loop continues with the next
                            // request.
                            NullChecks.checkNotNullParameter("Tag request failed with exception:\n" + e + "\nRequestID: "
                                    + request.requestId, "message");
                            RequestCallback callback = request.callback;
                            if (callback != null) {
                                ((RequestErrorListener) callback).onRequestFailed(request);
                            }
                            RequestCallback secondaryCallback = request.secondaryCallback;
                            if (secondaryCallback != null) {
                                ((RequestErrorListener) secondaryCallback).onRequestFailed(request);
                            }
                        } finally {
                            // Runs on success, failure and exception alike; connection is still
                            // null if openConnection threw.
                            if (connection != null) {
                                connection.disconnect();
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    public TaskRunnable(LocationRequest request, Location location) {
        this.mode = 1;
        this.payload = request;
        this.target = location;
    }

    public TaskRunnable(RequestErrorListener listener) {
        this.mode = 4;
        this.payload = listener;
        // The list starts empty; run sends whatever requests it holds at the time it executes.
        this.target = new ArrayList<>();
    }
}
