package controllers;

import java.util.ArrayList;
import java.util.Collection;

import work.constraints.WorkSpec;

/**
 * Tracks one constraint for the work that has it. value is the latest device state from the
 * tracker (listener), null until it has one.
 */
public abstract class ConstraintController {
    public final ArrayList<String> workSpecIds = new ArrayList<>();
    public final ConstraintTracker listener;
    public Object value;
    public ConstraintsCallback callback;

    protected ConstraintController(ConstraintTracker tracker) {
        this.listener = tracker;
    }

    /** Whether spec has the constraint this controller tracks. */
    public abstract boolean hasConstraint(WorkSpec spec);

    /** Whether the device state value keeps the constraint from being met. */
    public abstract boolean isValueConstrained(Object value);

    /**
     * Keeps the ids of the work specs (WorkSpec) that have this constraint, starts or stops the
     * tracker accordingly and tells the callback.
     */
    public final void replaceWorkSpecs(Collection<?> workSpecs) {
        this.workSpecIds.clear();
        for (Object workSpec : workSpecs) {
            WorkSpec spec = (WorkSpec) workSpec;
            if (hasConstraint(spec)) {
                this.workSpecIds.add(spec.id);
            }
        }
        this.listener.onConstraintChanged(this);
        updateCallback(this.callback, this.value);
    }

    /** The tracker's new device state. */
    public final void onValueChanged(Object newValue) {
        this.value = newValue;
        updateCallback(this.callback, newValue);
    }

    /** Tells callback whether the constraint is met for the tracked ids; silent without ids. */
    public final void updateCallback(ConstraintsCallback callback, Object value) {
        if (this.workSpecIds.isEmpty() || callback == null) {
            return;
        }
        if (value == null || isValueConstrained(value)) {
            callback.onConstraintNotMet(new ArrayList<>(this.workSpecIds));
        } else {
            callback.onConstraintMet(new ArrayList<>(this.workSpecIds));
        }
    }
}
