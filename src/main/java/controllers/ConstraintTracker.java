package controllers;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;

import executors.TaskExecutor;
import logging.Logs;

/**
 * Follows one kind of device state while some controller has work that needs it, and hands each
 * change to the controllers on the main thread.
 */
public abstract class ConstraintTracker {
    private static final String TAG = Logs.tagWithPrefix("ConstraintTracker");
    public final Context context;
    public final TaskExecutor taskExecutor;
    private final Object lock = new Object();
    private final LinkedHashSet<ConstraintController> controllers = new LinkedHashSet<>();
    public Object state;

    protected ConstraintTracker(Context context, TaskExecutor taskExecutor) {
        this.context = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    /**
     * The controller's work ids changed: a controller with ids is told the state and follows it
     * (the first one starts tracking); one without stops (the last one stops tracking).
     */
    public final void onConstraintChanged(ConstraintController controller) {
        synchronized (this.lock) {
            if (controller.workSpecIds.isEmpty()) {
                if (this.controllers.remove(controller) && this.controllers.isEmpty()) {
                    Logs.get().debug(TAG, getClass().getSimpleName() + ": stop tracking");
                    stopTracking();
                }
            } else if (this.controllers.add(controller)) {
                if (this.controllers.size() == 1) {
                    this.state = readState();
                    Logs.get().debug(TAG, getClass().getSimpleName() + ": initial state = " + this.state);
                    startTracking();
                }
                controller.onValueChanged(this.state);
            }
        }
    }

    /** A new device state; the controllers hear of it only when it differs from the last. */
    public final void setState(Object newState) {
        synchronized (this.lock) {
            if (Objects.equals(this.state, newState)) {
                return;
            }
            this.state = newState;
            ArrayList<ConstraintController> targets = new ArrayList<>(this.controllers);
            this.taskExecutor.getMainThreadExecutor().execute(() -> {
                for (ConstraintController controller : targets) {
                    controller.onValueChanged(newState);
                }
            });
        }
    }

    /** The device state now. */
    public abstract Object readState();

    public abstract void startTracking();

    public abstract void stopTracking();
}
