/*
 * Holds a resize event's height, width and extras until run, then replays them to the session's
 * quality enforcer.
 */
package sessions;

import android.os.Bundle;

/**
 * Hands on the new size of the browser's activity.
 */
public final class ResizeTask implements Runnable {
    private final Session session;

    private final int height;

    private final int width;

    private final Bundle extras;

    public ResizeTask(Session session, int height, int width, Bundle extras) {
        this.session = session;
        this.height = height;
        this.width = width;
        this.extras = extras;
    }

    @Override
    public void run() {
        // Height goes before width, in the same order as the constructor.
        session.qualityEnforcer.onActivityResized(height, width, extras);
    }
}
