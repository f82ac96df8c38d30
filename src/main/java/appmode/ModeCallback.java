package appmode;

/**
 * Runs the action picked for the current launch mode.
 */
public final class ModeCallback implements Runnable {
    public final Runnable action;

    public ModeCallback(int kind, Runnable action) {
        this.action = action;
    }

    @Override
    public void run() {
        action.run();
    }
}
