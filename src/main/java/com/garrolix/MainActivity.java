/*
 * Launch activity that prepares the panelist tracking SDK and then hands over to the
 * trusted-web-activity launcher base. onCreate does the tracking setup before calling
 * super.onCreate: it stores a config cookie, validates the CPID and site name, creates the
 * AnalyticsTracker singleton once, and may start a cookie sync with an external panel app.
 * resolveStartUrl maps web links, push intents and named actions to a start URI.
 * proceedAfterOnboarding sends first-time users to onboarding; otherwise it schedules a deferred
 * action. finishStartup sends the "main" tag and then runs the base step.
 */
package com.garrolix;

import analytics.AnalyticsTracker;
import analytics.AnalyticsTrackerImpl;
import analytics.CookieHolder;
import analytics.PanelistHandler;
import analytics.StartupTask;
import analytics.TrackerSettings;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import browser.TwaLauncherActivity;

import callbacks.SyncResultCallback;

import com.google.android.gms.internal.ads.ij;
import com.garrolix.onboarding.OnboardingActivity;

import common.ValueHolder;

import io.sentry.util.a_2;
import io.sentry.z1_2;

import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;

import app.support.ComponentHelper;

import runnables.DeferredAction;

import se.kantarsifo.mobileanalytics.framework.ActivityResultImpl;
import se.promedia.AT.R;

import support.DebugLogger;
import support.MissingValueException;

import tasks.TaskDispatchers;

import webview.StartupCallback;

public class MainActivity extends TwaLauncherActivity {

    /**
     * Used as the flag of every StartupCallback built in proceedAfterOnboarding.
     */
    public static final int DEFAULT_FLAG = 0;

    // Sends the "main" tag and continues with the base launch flow
    public static void finishStartup(MainActivity activity, ValueHolder provider) {
        AnalyticsTracker tracker = AnalyticsTracker.instance;
        if (tracker != null) {
            tracker.sendTag("main");
        }

        // A static method cannot call super on another instance, so it goes through the private
        // helper that wraps super.proceedAfterOnboarding.
        activity.superProceedAfterOnboarding(provider);
    }

    @Override
    public final Uri resolveStartUrl() {
        // Checked in order: a VIEW intent for the site host is returned unchanged; a push intent
        // for that host has its path copied onto the app URI; two named actions map to fixed
        // paths; anything else gets the bare app URI.
        Intent intent = getIntent();

        // The host must match exactly, so a subdomain or a missing host fails here and the intent
        // falls through to the checks below.
        boolean isWebUri = Intent.ACTION_VIEW.equals(intent.getAction()) &&
                (intent.getData() != null && "www.newspaper.example".equals(intent.getData().getHost()));

        if (isWebUri) {
            return intent.getData();
        }

        boolean isPushUri = false;
        if ("com.garrolix.VIEW_PUSH".equals(intent.getAction())) {
            Uri data = intent.getData();
            if (data != null) {
                isPushUri = "www.newspaper.example".equals(data.getHost());
            } else {
                // A push intent without data is logged here. Its action is not in the switch
                // below, so it gets the bare app URI.
                z1_2.b().k("Push intent with null url!");
            }
        }

        if (isPushUri) {
            String path = intent.getData().getPath();

            ComponentHelper helper = new ComponentHelper(21, 0);
            ((Uri.Builder) helper.target).encodedPath(path);

            return helper.buildAppUri();
        }

        // The null check is needed because switching on a null String throws a
        // NullPointerException.
        String defaultArticlePath = intent.getAction() == null ? null :
                switch (intent.getAction()) {
                    case "com.garrolix.intent.latest_news" -> "nyhetsdygnet";

                    case "com.garrolix.intent.push" -> "installningar/notiser-android-app";
                    default -> null;
                };

        ComponentHelper helper = new ComponentHelper(21, 0);
        if (defaultArticlePath != null) {
            ((Uri.Builder) helper.target).encodedPath(defaultArticlePath);
        }
        // When no known action matched, the path is left as the helper built it.
        return helper.buildAppUri();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        z1_2.b().u("Back pressed");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // All tracking setup runs before super.onCreate, so the tracker exists before the base
        // launcher starts.
        String siteName = getString(R.string.name);
        String cpid = getString(R.string.sifo_id);
        boolean isPanelistApp = true;
        TrackerSettings sdkConfiguration = new TrackerSettings();

        new TrackerSettings();

        String versionName = null;
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception ignored) {
        }
        // For example, versionName "1.0" gives
        // "trackPanelistOnly=true&isWebViewBased=false&sdkVersion=4.1.2&appVersion=1.0". If the
        // package lookup failed, the query ends in "appVersion=null".
        String query = "trackPanelistOnly=" + isPanelistApp + "&isWebViewBased=false&sdkVersion=4.1.2&appVersion=" +
                versionName;
        // The one cookie is added to the shared store under a URI built from its own domain; if
        // the domain is not a valid URI, the stack trace is printed and the cookie is skipped.
        for (HttpCookie cookie : CollectionsKt.listOf(ij.y(
                "sifo_config", query, "/", ".research-int.se"))) {
            try {
                CookieStore cookieStore = CookieHolder.cookieManager.getCookieStore();
                DebugLogger.checkNotNull(cookieStore, "cookieManager.cookieStore");
                String domain = cookie.getDomain();
                cookieStore.add(new URI(domain),
                        cookie);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }
        CookieStore cookieStore = CookieHolder.cookieManager.getCookieStore();
        DebugLogger.checkNotNull(cookieStore, "cookieManager.cookieStore");

        // Only the first rule that fails is logged. The CPID must be exactly 32 characters and the
        // site name 1 to 243 characters, so a 31-character CPID hits the second branch. When a
        // rule fails, no tracker is created or refreshed.
        boolean isValid = true;
        if(cpid == null || cpid.length() == 0) {
            Log.e("MobileAppTagging", "***********************************");
            Log.e("MobileAppTagging", "Mobile Application Tagging Framework Failed to initiate - CPID must not be null or empty");
            Log.e("MobileAppTagging", "***********************************");
            isValid = false;
        } else if(cpid.length() != 32) {
            Log.e("MobileAppTagging", "***********************************");
            Log.e("MobileAppTagging", "Mobile Application Tagging Framework Failed to initiate - CPID must be 32 characters");
            Log.e("MobileAppTagging", "***********************************");
            isValid = false;
        } else if(siteName == null || siteName.length() == 0) {
            Log.e("MobileAppTagging", "***********************************");
            Log.e("MobileAppTagging", "Mobile Application Tagging Framework Failed to initiate - Application Name must not be null or empty");
            Log.e("MobileAppTagging", "***********************************");
            isValid = false;
        } else if(siteName.length() > 243) {
            Log.e("MobileAppTagging", "***********************************");
            Log.e("MobileAppTagging", "Mobile Application Tagging Framework Failed to initiate - Application Name must not have more than 243 characters");
            Log.e("MobileAppTagging", "***********************************");
            isValid = false;
        }

        if(isValid) {
            // The tracker is built only once per process; later launches of the activity only
            // refresh the session.
            if(AnalyticsTracker.instance == null) {
                DebugLogger.launch(a_2.c(TaskDispatchers.background), null,
                        0,
                        new StartupTask(this, siteName, null),
                        3);

                if (cpid == null) {
                    MissingValueException exception = new MissingValueException();
                    DebugLogger.sanitizeStackTrace(DebugLogger.class.getName(), exception);
                    throw exception;
                } else if (siteName == null) {
                    MissingValueException exception = new MissingValueException();
                    DebugLogger.sanitizeStackTrace(DebugLogger.class.getName(), exception);
                    throw exception;
                } else {
                    // The singleton is assigned before the "appstart" tag is sent, so the tag goes
                    // through the new instance.
                    AnalyticsTracker.instance = new AnalyticsTrackerImpl(this, this, cpid, siteName, isPanelistApp, sdkConfiguration);
                    DebugLogger.checkParameter(
                            "Mobile Application Tagging Framework initiated with the following values \nCPID: " + cpid + "\nApplication name: " + siteName + "\nOnly panelist tracking : " + isPanelistApp, "message");
                    AnalyticsTracker tracker = AnalyticsTracker.instance;
                    if (tracker != null) {
                        tracker.sendTag("appstart");
                    }

                    PanelistHandler viewModel = new PanelistHandler(this, isPanelistApp);

                    boolean sIPMAppInstalled;
                    try {
                        // The panel app counts as installed only if it is present and enabled;
                        // NameNotFoundException means absent.
                        sIPMAppInstalled = getPackageManager().getApplicationInfo("se.tns_sifo.ipm", 0).enabled;
                    } catch (PackageManager.NameNotFoundException ignored) {
                        sIPMAppInstalled = false;
                    }

                    // A sync is due when no sync time is stored or more than 90 whole days have
                    // passed. For example, 91 days gives 91 > 90 and a sync; exactly 90 days gives
                    // none.
                    boolean cookieSync = false;
                    SharedPreferences sharedPref = getSharedPreferences("SIFO_PREFERENCE_KEY", Context.MODE_PRIVATE);
                    if (sIPMAppInstalled) {
                        SharedPreferences preferences = getSharedPreferences("SIFO_PREFERENCE_KEY", Context.MODE_PRIVATE);
                        if (preferences.contains("SIFO_PREFERENCE_COOKIES_SYNC_TIME")) {
                            long lastSyncTime = preferences.getLong("SIFO_PREFERENCE_COOKIES_SYNC_TIME", 0L);
                            long timeDiff = System.currentTimeMillis() - lastSyncTime;
                            if ((int) TimeUnit.MILLISECONDS.toDays(timeDiff) > 90) {
                                cookieSync = true;
                            }
                        } else {
                            cookieSync = true;
                        }

                        // The stored cookies and sync time are cleared before the panel app is
                        // opened through the activity result registry. On this path finishSetup is
                        // not called here; only the callback receives the prefs and viewModel.
                        if (cookieSync) {
                            DebugLogger.checkNotNull(sharedPref, "sharedPref");
                            sharedPref.edit().remove("SIFO_PREFERENCE_COOKIES").commit();
                            sharedPref.edit().remove("SIFO_PREFERENCE_COOKIES_SYNC_TIME").commit();
                            Uri uri = Uri.parse("se.tns-sifo.internetpanelen://sync");
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            SyncResultCallback callback = new SyncResultCallback(sharedPref, 25, viewModel);
                            androidx.activity.g_2 registryImpl = B;
                            DebugLogger.checkNotNull(registryImpl, "activity.activityResultRegistry");
                            new ActivityResultImpl(registryImpl, intent, this, callback);
                        } else {
                            viewModel.finishSetup();
                        }
                    } else {
                        // Without the panel app, stored cookies and the sync time are cleared on
                        // every first tracker setup, and setup finishes at once.
                        DebugLogger.checkNotNull(sharedPref, "sharedPref");
                        sharedPref.edit().remove("SIFO_PREFERENCE_COOKIES").commit();
                        sharedPref.edit().remove("SIFO_PREFERENCE_COOKIES_SYNC_TIME").commit();
                        viewModel.finishSetup();
                    }
                }
            } else {
                DebugLogger.refreshSession(this, isPanelistApp);
            }
        }

        // The warning also appears when validation failed, because the tracker then stays null.
        if(AnalyticsTracker.instance == null) {
            Log.w("a", "Failed to initialize TSMobileAnalytics");
        }

        z1_2.b().u("MainActivity.onCreate");

        super.onCreate(savedInstanceState);
    }

    @Override
    public final void proceedAfterOnboarding(ValueHolder analyticsProvider) {
        Runnable runnable;
        // A null provider means first startup.
        boolean isFirstStartup = analyticsProvider == null;

        // Until the "onboardingVersion2" flag is set, the user is sent to onboarding and this
        // activity finishes without scheduling anything.
        if (!getSharedPreferences("Onboarding", MODE_PRIVATE)
                .getBoolean("onboardingVersion2", false)) {
            startActivity(new Intent(getApplicationContext(), OnboardingActivity.class));
            finish();
            return;
        }

        // DeferredAction carries the provider. It is replaced when there is no provider, so only
        // one of the two runnables is scheduled.
        runnable = new DeferredAction(this, 13, analyticsProvider);

        if (isFirstStartup) {
            runnable = new androidx.activity.ActivityAction(17, this);
        }

        DebugLogger.schedule(getApplicationContext(), new StartupCallback(DEFAULT_FLAG, runnable));
    }

    private void superProceedAfterOnboarding(ValueHolder provider) {
        super.proceedAfterOnboarding(provider);
    }
}
