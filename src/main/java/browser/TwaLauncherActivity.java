/*
 * Control flows from onCreate into proceedAfterOnboarding, which either starts an asynchronous
 * bind and returns, or opens the fallback at once. After a bind, TwaConnection's callbacks finish
 * the work through launchTwa or openFallback. The connection field is the state these paths share:
 * it is set while a bind is outstanding and released in onDestroy. Both launchTwa and openFallback
 * finish the activity once they have started the next one.
 */
package browser;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import androidx.activity.ComponentActivity;

import app.customtabs.CustomTabsServiceProxy;

import com.garrolix.App;
import com.garrolix.WebViewActivity;

import common.ValueHolder;

import enforcement.QualityEnforcer;

import launch.LaunchConfig;

import sessions.Session;

import support.DebugLogger;

import webview.LaunchMode;

/**
 * Opens the start URL in a Trusted Web Activity of the browser picked at app start, binding its
 * Custom Tabs service first and starting the app's session on it; without a TWA browser, or when
 * the bind fails, it opens the URL in WebViewActivity.
 */
public class TwaLauncherActivity extends ComponentActivity {
    public static final String EXTRA_SESSION = "android.support.customtabs.extra.SESSION";
    public static final String EXTRA_LAUNCH_AS_TWA = "android.support.customtabs.extra.LAUNCH_AS_TRUSTED_WEB_ACTIVITY";

    public ServiceConnection connection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LaunchConfig config = App.twaSession;
        // The provider pair comes from App.twaSession; a null session passes a null provider,
        // which leads to the fallback.
        proceedAfterOnboarding(config != null ? config.provider : null);
    }

    public Uri resolveStartUrl() {
        Uri data = getIntent().getData();
        // Without intent data, the activity opens a fixed default start page.
        return data != null ? data : Uri.parse("https://www.newspaper.example/");
    }

    public void proceedAfterOnboarding(ValueHolder provider) {
        Uri url = resolveStartUrl();
        LaunchConfig config = App.twaSession;
        if (config != null && config.mode == LaunchMode.TWA && provider != null) {
            // The provider pair's first element is the browser's package name, and the bind intent
            // is pinned to that package.
            String packageName = (String) provider.first;
            Intent service = new Intent(DebugLogger.CUSTOM_TABS_ACTION).setPackage(packageName);
            connection = new TwaConnection(url, packageName);
            boolean bound;
            try {
                // BIND_WAIVE_PRIORITY leaves the browser process's scheduling and memory priority
                // unaffected by this binding; a SecurityException from the bind is treated as a
                // failed bind.
                bound = bindService(service, connection, Context.BIND_AUTO_CREATE | Context.BIND_WAIVE_PRIORITY);
            } catch (SecurityException e) {
                bound = false;
            }
            if (bound) {
                return;
            }
            // Clearing connection after a failed bind keeps onDestroy from unbinding a connection
            // that was never bound.
            connection = null;
        }
        openFallback(url);
    }

    public final void openFallback(Uri url) {
        Log.d("TwaLauncher", "Opening in web view: " + url);
        startActivity(new Intent(this, WebViewActivity.class).setData(url));
        finish();
    }

    public final void launchTwa(Uri url, String packageName, IBinder binder) {
        CustomTabsServiceProxy service = new CustomTabsServiceProxy(binder);
        try {
            // Warm-up and session-start failures are only logged; the view intent is still sent,
            // so the browser opens even without a started session.
            service.warmUpService();
        } catch (RemoteException e) {
            Log.w("TwaLauncher", "Warm-up failed", e);
        }
        Session session = new Session(new QualityEnforcer());
        try {
            service.startSession(session);
        } catch (RemoteException e) {
            Log.w("TwaLauncher", "Session start failed", e);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, url).setPackage(packageName);
        Bundle extras = new Bundle();
        // The session binder under EXTRA_SESSION ties the launch to the session just started, and
        // EXTRA_LAUNCH_AS_TWA asks the browser to show the page as a Trusted Web Activity.
        extras.putBinder(EXTRA_SESSION, session);
        intent.putExtras(extras);
        intent.putExtra(EXTRA_LAUNCH_AS_TWA, true);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // This also releases the browser service after a TWA launch, since launchTwa finishes the
        // activity without unbinding.
        if (connection != null) {
            unbindService(connection);
            connection = null;
        }
        super.onDestroy();
    }

    final class TwaConnection implements ServiceConnection {
        final Uri url;
        final String packageName;

        TwaConnection(Uri url, String packageName) {
            this.url = url;
            this.packageName = packageName;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // A null binder means the service gave no binding, so it is handled the same way as
            // onNullBinding.
            if (binder == null) {
                onNullBinding(name);
            } else {
                launchTwa(url, packageName, binder);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }

        @Override
        public void onNullBinding(ComponentName name) {
            // The isFinishing check prevents a second launch when the activity has already
            // finished, for example after launchTwa or an earlier fallback.
            if (!isFinishing()) {
                openFallback(url);
            }
        }

        @Override
        public void onBindingDied(ComponentName name) {
            onNullBinding(name);
        }
    }
}
