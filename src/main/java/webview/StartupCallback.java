package webview;

/**
 * Runs the startup step once it is due.
 */
public final class StartupCallback implements Runnable {
    public final Runnable action;

    public StartupCallback(int flags, Runnable action) {
        this.action = action;
    }

    @Override
    public void run() {
        action.run();
    }
}
