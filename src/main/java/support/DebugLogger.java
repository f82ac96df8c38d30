package support;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import analytics.AnalyticsTracker;
import analytics.AnalyticsTrackerImpl;
import analytics.PanelistHandler;

import geotag.ProviderPick;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

import kotlinx.coroutines.internal.b_2;

import webview.StartupCallback;

public final class DebugLogger {
    public static final String CUSTOM_TABS_ACTION = "android.support.customtabs.action.CustomTabsService";

    /**
     * Picks the first installed browser that offers a Custom Tabs service (code 0); code 1 when
     * browsers are installed but none offers one, code 2 when there is no browser.
     */
    public static ProviderPick pickProvider(PackageManager packageManager) {
        Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com"));
        List<ResolveInfo> browsers = packageManager.queryIntentActivities(browse, PackageManager.MATCH_ALL);
        String firstBrowser = null;
        for (ResolveInfo info : browsers) {
            String packageName = info.activityInfo.packageName;
            if (firstBrowser == null) {
                firstBrowser = packageName;
            }
            Intent service = new Intent(CUSTOM_TABS_ACTION).setPackage(packageName);
            if (packageManager.resolveService(service, 0) != null) {
                return new ProviderPick(packageName, 0);
            }
        }
        return new ProviderPick(firstBrowser, firstBrowser == null ? 2 : 1);
    }

    public static void checkNotNull(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /**
     * Logs a tracker message; the message itself must not be null.
     */
    public static void checkParameter(String message, String name) {
        if (message == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
        Log.d("MobileAppTagging", message);
    }

    /**
     * Drops the stack frames above the last call from className, so the trace starts at its caller.
     */
    public static Throwable sanitizeStackTrace(String className, Throwable throwable) {
        StackTraceElement[] trace = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < trace.length; i++) {
            if (className.equals(trace[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(trace, last + 1, trace.length));
        return throwable;
    }

    /**
     * Starts the block in the scope: on its executor when it has one, else at once.
     */
    public static void launch(b_2 scope, Object context, int start, Runnable block, int mask) {
        if (scope.coroutineContext instanceof Executor) {
            ((Executor) scope.coroutineContext).execute(block);
        } else {
            block.run();
        }
    }

    /**
     * A later launch in the same process keeps the tracker and refreshes its session.
     */
    public static void refreshSession(Activity activity, boolean panelistOnly) {
        ((AnalyticsTrackerImpl) AnalyticsTracker.instance).refreshSession(activity);
        new PanelistHandler(activity, panelistOnly).finishSetup();
    }

    /**
     * Runs the callback on the main thread once the current work there is done.
     */
    public static void schedule(Context context, StartupCallback callback) {
        new Handler(context.getMainLooper()).post(callback);
    }
}
