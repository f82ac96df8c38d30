// Stand-in for the Compose runtime's remembered coroutine scope holder (runtime): cancels the scope's job when forgotten.
package runtime;

import coroutines.Job;

public final class ScopeHolder implements RememberObserver {
    public final kotlinx.coroutines.internal.b_2 scope;

    public ScopeHolder(kotlinx.coroutines.internal.b_2 scope) {
        this.scope = scope;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        Job job = scope.coroutineContext.get(Job.KEY);
        if (job != null) {
            job.cancel();
        }
    }
}
