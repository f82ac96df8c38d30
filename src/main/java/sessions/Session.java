package sessions;

import android.os.Handler;
import android.os.Looper;

import app.customtabs.CustomTabsCallbackStub;

import enforcement.QualityEnforcer;

/**
 * The app's end of a Custom Tabs session: the browser's callbacks arrive on the binder and are
 * handed to the enforcer on the main thread.
 */
public class Session extends CustomTabsCallbackStub {
    public final QualityEnforcer qualityEnforcer;

    public final Handler handler = new Handler(Looper.getMainLooper());

    public Session(QualityEnforcer qualityEnforcer) {
        this.qualityEnforcer = qualityEnforcer;
    }
}
