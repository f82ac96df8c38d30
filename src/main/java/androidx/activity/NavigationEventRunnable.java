// The app's Runnable class, merged into androidx.activity by the shrinker: kind 2 hands a Custom Tabs navigation event to the session's enforcer.
package androidx.activity;

import android.os.Bundle;

import sessions.Session;

public final class NavigationEventRunnable implements Runnable {
    public final Session session;

    public final int state;

    public final Bundle extras;

    public NavigationEventRunnable(Session session, int state, Bundle extras, int kind) {
        this.session = session;
        this.state = state;
        this.extras = extras;
    }

    @Override
    public void run() {
        session.qualityEnforcer.onNavigationEvent(state, extras);
    }
}
