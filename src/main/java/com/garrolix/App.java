/*
 * Picks the browser provider once per process start, then records the provider choice and builds
 * the static launch configuration. Only Chrome can become the selected provider: DebugLogger's
 * pick is parsed but not stored, and Chrome is dropped when its version is "unknown" or
 * ProviderSupport marks it unsupported. The configuration must exist before the crash-reporting
 * and background startup steps run.
 */
package com.garrolix;

import android.app.Application;
import android.content.pm.PackageManager;

import browser.BrowserVersions;

import com.google.android.gms.internal.ads.CrashReportingOptions;

import common.ValueHolder;

import geotag.ProviderPick;

import io.sentry.android.core.q0_2;
import io.sentry.z1_2;

import launch.LaunchConfig;

import setup.StartupInitializer;

import support.DebugLogger;

import tasks.BackgroundTasks;

import twa.ProviderSupport;

import webview.LaunchMode;

public class App extends Application {

    public static LaunchConfig twaSession;

    @Override
    public final void onCreate() {
        super.onCreate();

        PackageManager packageManager = getPackageManager();

        ProviderPick response = DebugLogger.pickProvider(packageManager);
        String providerName = response.name;
        ValueHolder pickedTwa = null;
        // A result code of 0 is the only case in which the picked provider's version is looked up
        // and wrapped.
        if (response.code == 0) {
            String version = BrowserVersions.getVersion(packageManager, providerName);
            pickedTwa = new ValueHolder(providerName, 26, version);
        }

        ValueHolder selectedTwa = null;
        ValueHolder defaultTwa = null;
        String defaultTwaProvider = "com.android.chrome";
        String defaultTwaVersion = BrowserVersions.getVersion(packageManager, defaultTwaProvider);
        // An "unknown" version leaves defaultTwa null; a known version that ProviderSupport
        // rejects is also cleared, so no provider is recorded.
        if (!defaultTwaVersion.equals("unknown")) {
            defaultTwa = new ValueHolder(defaultTwaProvider, 26, defaultTwaVersion);
            if (ProviderSupport.isUnsupported(defaultTwa)) {
                defaultTwa = null;
            }
        }

        if (pickedTwa != null &&
                !pickedTwa.first.equals("com.android.chrome")) {
            // Major version of the picked provider; the value is not kept
            try {
                String versionStr = ((String) pickedTwa.second).split("\\.")[0];
                Integer.parseInt(versionStr);
            } catch (Exception ignored) {
            }
        }

        if (defaultTwa != null) {
            z1_2.f("twa.providerName", (String) defaultTwa.first);
            z1_2.f("twa.providerVersion", (String) defaultTwa.second);
            selectedTwa = defaultTwa;
        }

        // selectedTwa is either the Chrome holder or null, and the mode is chosen from it alone.
        LaunchMode mode = ProviderSupport.isUnsupported(selectedTwa) ? LaunchMode.FALLBACK : LaunchMode.TWA;
        // Static so the choice outlives this call; it is replaced on each process start.
        twaSession = new LaunchConfig(mode, 26, selectedTwa);

        // If any step here throws, the exception is reported through z1_2 and the remaining steps
        // are skipped, but app creation still completes.
        try {
            q0_2.b(getApplicationContext(), new CrashReportingOptions());
            z1_2.f("flavor", "atProd");
            StartupInitializer.initialize(getApplicationContext());
            BackgroundTasks.start(getApplicationContext());
        } catch (Exception exception) {
            z1_2.b().e(exception);
        }
    }
}
