/*
 * Checks work items against seven constraint controllers: five BatteryChargingController instances
 * built with different int arguments, plus two network controllers. It tells a listener which
 * items have every constraint satisfied. All methods lock the same object, so checks, id
 * replacement and reset never interleave.
 */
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

public final class WorkConstraintsTracker implements ConstraintsCallback {
    public static final String TAG = Logs.tagWithPrefix("WorkConstraintsTracker");
    public final WorkConstraintsListener listener;
    public final ConstraintController[] controllers;
    public final Object lock;

    public WorkConstraintsTracker(Context context, TaskExecutor taskExecutor, WorkConstraintsListener workConstraintsListener) {
        this.listener = workConstraintsListener;
        Context applicationContext = context.getApplicationContext();
        this.controllers = new ConstraintController[]{new BatteryChargingController(applicationContext, taskExecutor, 0), new BatteryChargingController(applicationContext, taskExecutor, 1), new BatteryChargingController(applicationContext, taskExecutor, 4), new BatteryChargingController(applicationContext, taskExecutor, 2), new BatteryChargingController(applicationContext, taskExecutor, 3), new NetworkConstraintController(applicationContext, taskExecutor), new NetworkUnmeteredController(applicationContext, taskExecutor)};
        this.lock = new Object();
    }

    public final boolean areConstraintsMet(String workSpecId) {
        synchronized (this.lock) {
            // A controller blocks an id only when it has a non-null value, that value counts as
            // constrained, and the id is among its tracked ids; a null value blocks nothing. The
            // first blocking controller ends the scan.
            for (ConstraintController constraintController : this.controllers) {
                Object value = constraintController.value;
                if (value != null && constraintController.isValueConstrained(value) && constraintController.workSpecIds.contains(workSpecId)) {
                    Logs.get().debug(TAG, String.format("Work %s constrained by %s", workSpecId, constraintController.getClass().getSimpleName()));
                    return false;
                }
            }
            return true;
        }
    }

    public final void checkConstraints(ArrayList<String> workSpecIds) {
        synchronized (this.lock) {
            ArrayList metIds = new ArrayList();
            Iterator<String> it = workSpecIds.iterator();
            while (it.hasNext()) {
                String workSpecId = it.next();
                // Calling areConstraintsMet while holding the lock works because Java monitors are
                // reentrant.
                if (areConstraintsMet(workSpecId)) {
                    Logs.get().debug(TAG, String.format("Constraints met for %s", workSpecId));
                    metIds.add(workSpecId);
                }
            }
            // The listener is called even when no id qualifies, and then receives an empty list.
            if (this.listener != null) {
                this.listener.onAllConstraintsMet(metIds);
            }
        }
    }

    public final void replaceWorkSpecs(Collection workSpecs) {
        synchronized (this.lock) {
            // Three passes: detach every controller from this tracker, swap in the new work specs,
            // then reattach. No controller has this tracker as its callback while its ids are
            // being replaced, and each change of callback is followed by updateCallback with the
            // controller's current value.
            for (ConstraintController constraintController : this.controllers) {
                if (constraintController.callback != null) {
                    constraintController.callback = null;
                    constraintController.updateCallback(null, constraintController.value);
                }
            }
            for (ConstraintController constraintController : this.controllers) {
                constraintController.replaceWorkSpecs(workSpecs);
            }
            for (ConstraintController constraintController : this.controllers) {
                if (constraintController.callback != this) {
                    constraintController.callback = this;
                    constraintController.updateCallback(this, constraintController.value);
                }
            }
        }
    }

    public final void reset() {
        synchronized (this.lock) {
            for (ConstraintController constraintController : this.controllers) {
                // Only controllers that had ids are cleared and notified; empty ones stay silent,
                // so reset on an idle tracker sends nothing.
                if (!constraintController.workSpecIds.isEmpty()) {
                    constraintController.workSpecIds.clear();
                    constraintController.listener.onConstraintChanged(constraintController);
                }
            }
        }
    }
}
