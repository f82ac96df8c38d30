// The app's Runnable class, merged into androidx.activity by the shrinker: kind 19 runs a task's cancel listener.
package androidx.activity;

import app.tasks.CancelListener;
import app.tasks.TaskCallbackDispatcher;

public final class CancelListenerRunnable implements Runnable {
    public final Object target;

    public CancelListenerRunnable(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void run() {
        ((CancelListener) ((TaskCallbackDispatcher) target).target).onCanceled();
    }
}
