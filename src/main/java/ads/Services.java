package ads;

import android.content.Context;
import android.util.Log;

import adutil.UrlPatterns;

// The ads SDK's shared services: error reporting, measurement consent and the click/impression URL patterns.
public final class Services {
    public static final Services instance = new Services();

    public final ErrorReporter errorReporter = new ErrorReporter();
    public final Consent consent = new Consent();
    public final UrlPatterns urlPatterns = new UrlPatterns();

    public static final class ErrorReporter {
        public void report(String where, Throwable error) {
            Log.e("Ads", where, error);
        }
    }

    // App measurement as the ads SDK sees it; off until the app's analytics sets it up.
    public static final class Consent {
        public boolean enabled;
        public String gmpAppId;
        public String appInstanceId;

        public boolean isEnabled(Context context) {
            return enabled;
        }

        public String getAppInstanceId(Context context) {
            return appInstanceId;
        }

        public String getGmpAppId(Context context) {
            return gmpAppId;
        }

        public void logEvent(Context context, String event, String id, Object params) {
            Log.d("Ads", "Logging measurement event " + event);
        }
    }
}
