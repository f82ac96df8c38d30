package controllers;

import java.util.ArrayList;

/**
 * Told by a controller when the constraint it tracks becomes met or not met for its work ids. Either
 * way the ids are checked against every constraint again.
 */
public interface ConstraintsCallback {
    /** Checks ids against all constraints and reports those that pass. */
    void checkConstraints(ArrayList<String> workSpecIds);

    default void onConstraintMet(ArrayList<String> workSpecIds) {
        checkConstraints(workSpecIds);
    }

    default void onConstraintNotMet(ArrayList<String> workSpecIds) {
        checkConstraints(workSpecIds);
    }
}
