package work.constraints;

import java.util.List;

/**
 * Told by WorkConstraintsTracker which work ids have all their constraints met.
 */
public interface WorkConstraintsListener {
    void onAllConstraintsMet(List<String> workSpecIds);
}
