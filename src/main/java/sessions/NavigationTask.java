/*
 * Captures the relation, origin, outcome and extras of a relationship validation when built, then
 * passes all four unchanged to the session's quality enforcer when run, so the call can be
 * deferred, for example by posting it to a Handler.
 */
package sessions;

import android.net.Uri;
import android.os.Bundle;

/**
 * Hands on the result of a relationship validation.
 */
public final class NavigationTask implements Runnable {
    private final Session session;

    private final int relation;

    private final Uri origin;

    private final boolean result;

    private final Bundle extras;

    public NavigationTask(Session session, int relation, Uri origin, boolean result, Bundle extras) {
        this.session = session;
        this.relation = relation;
        this.origin = origin;
        this.result = result;
        this.extras = extras;
    }

    @Override
    public void run() {
        session.qualityEnforcer.onRelationshipValidationResult(relation, origin, result, extras);
    }
}
