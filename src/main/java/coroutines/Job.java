/*
 * A cancellable job that is also the context element under KEY. cancel seals its state through
 * CommonUtils and then cancels every job in children, which ChildJob fills when it is built.
 * isActive reads the unboxed state back.
 */
package coroutines;

import java.util.ArrayList;
import java.util.List;

import app.util.CommonUtils;

// A cancellable piece of work in a context; cancelling it cancels its children.
public class Job implements Element {
    public static final Key<Job> KEY = new Key<Job>() {
        @Override
        public String toString() {
            return "Job";
        }
    };

    // CommonUtils.emptyActive while active, CommonUtils.sealed once cancelled.
    public Object state = CommonUtils.emptyActive;
    public final List<Job> children = new ArrayList<>();

    @Override
    public Key<?> getKey() {
        return KEY;
    }

    public boolean isActive() {
        Object current = CommonUtils.unboxState(state);
        return current instanceof EmptyState && ((EmptyState) current).isActive;
    }

    public void cancel() {
        // The job seals its own state before it visits the children, so isActive is already false
        // here while the children cancel.
        state = CommonUtils.sealed;
        for (Job child : children) {
            child.cancel();
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + (isActive() ? "Active" : "Cancelled") + "}";
    }
}
