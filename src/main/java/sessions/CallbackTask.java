/*
 * Forwards a named browser callback and its Bundle to the session's quality enforcer when run,
 * choosing the enforcer method by kind.
 */
package sessions;

import android.os.Bundle;

/**
 * Kind 0 hands on an extra callback, kind 1 a posted message.
 */
public final class CallbackTask implements Runnable {
    private final Session session;

    private final String name;

    private final Bundle args;

    private final int kind;

    public CallbackTask(Session session, String name, Bundle args, int kind) {
        this.session = session;
        this.name = name;
        this.args = args;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind other than 0, not only 1, goes to onPostMessage.
        if (kind == 0) {
            session.qualityEnforcer.extraCallback(name, args);
        } else {
            session.qualityEnforcer.onPostMessage(name, args);
        }
    }
}
