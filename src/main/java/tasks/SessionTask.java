package tasks;

import android.os.Bundle;

import sessions.Session;

/**
 * Kind 1 tells the session's enforcer that the message channel is ready.
 */
public final class SessionTask implements Runnable {
    private final Session session;

    private final Bundle extras;

    public SessionTask(Session session, int kind, Bundle extras) {
        this.session = session;
        this.extras = extras;
    }

    @Override
    public void run() {
        session.qualityEnforcer.onMessageChannelReady(extras);
    }
}
