package work.constraints;

import android.content.Context;

import logging.Logs;

import controllers.BatteryChargingController;
import controllers.ConstraintController;
import controllers.ConstraintsCallback;
import controllers.NetworkConstraintController;
import controllers.NetworkUnmeteredController;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import executors.TaskExecutor;

/**
 * Combines seven constraint controllers. A work id counts as unblocked unless a controller that
 * tracks it has a value and reports that value as constraining. All public methods hold lock.
 */
public final class WorkConstraintsTracker implements ConstraintsCallback {
    public static final String TAG = Logs.tagWithPrefix("WorkConstraintsTracker");
    public final WorkConstraintsListener listener;
    public final ConstraintController[] controllers;
    public final Object lock;

    public WorkConstraintsTracker(Context context, TaskExecutor taskExecutor, WorkConstraintsListener workConstraintsListener) {
        this.listener = workConstraintsListener;
        Context applicationContext = context.getApplicationContext();
        // Every controller gets the application context rather than the caller's. Array order
        // decides which controller is named in the log when several would block the same id.
        this.controllers = new ConstraintController[]{new BatteryChargingController(applicationContext, taskExecutor, 0), new BatteryChargingController(applicationContext, taskExecutor, 1), new BatteryChargingController(applicationContext, taskExecutor, 4), new BatteryChargingController(applicationContext, taskExecutor, 2), new BatteryChargingController(applicationContext, taskExecutor, 3), new NetworkConstraintController(applicationContext, taskExecutor), new NetworkUnmeteredController(applicationContext, taskExecutor)};
        this.lock = new Object();
    }

    /**
     * A controller whose value is still null never blocks. Ids that no controller tracks always
     * pass. checkConstraints calls this while already holding lock, which works because Java
     * monitors are reentrant.
     */
    public final boolean areConstraintsMet(String str) {
        synchronized (this.lock) {
            for (ConstraintController constraintController : this.controllers) {
                Object value = constraintController.value;
                if (value != null && constraintController.isValueConstrained(value) && constraintController.workSpecIds.contains(str)) {
                    Logs.get().debug(TAG, String.format("Work %s constrained by %s", str, constraintController.getClass().getSimpleName()));
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * The listener gets only the ids that passed, even when that list is empty. It is called while
     * lock is still held.
     */
    public final void checkConstraints(ArrayList<String> arrayList) {
        synchronized (this.lock) {
            ArrayList arrayList2 = new ArrayList();
            Iterator<String> it = arrayList.iterator();
            while (it.hasNext()) {
                String str = it.next();
                if (areConstraintsMet(str)) {
                    Logs.get().debug(TAG, String.format("Constraints met for %s", str));
                    arrayList2.add(str);
                }
            }
            if (this.listener != null) {
                this.listener.onAllConstraintsMet(arrayList2);
            }
        }
    }

    /**
     * Callbacks are cleared on every controller before any id set changes, and restored only after
     * all sets are replaced. So no controller holds this tracker as its callback while the sets
     * are being swapped.
     */
    public final void replaceWorkSpecs(Collection collection) {
        synchronized (this.lock) {
            for (ConstraintController constraintController : this.controllers) {
                if (constraintController.callback != null) {
                    constraintController.callback = null;
                    constraintController.updateCallback(null, constraintController.value);
                }
            }
            for (ConstraintController constraintController2 : this.controllers) {
                constraintController2.replaceWorkSpecs(collection);
            }
            for (ConstraintController constraintController3 : this.controllers) {
                if (constraintController3.callback != this) {
                    constraintController3.callback = this;
                    constraintController3.updateCallback(this, constraintController3.value);
                }
            }
        }
    }

    /**
     * Only controllers that were tracking ids are cleared and notified. Empty ones stay silent.
     */
    public final void reset() {
        synchronized (this.lock) {
            for (ConstraintController constraintController : this.controllers) {
                if (!constraintController.workSpecIds.isEmpty()) {
                    constraintController.workSpecIds.clear();
                    constraintController.listener.onConstraintChanged(constraintController);
                }
            }
        }
    }
}
