// Stand-in for the Compose runtime's parent CompositionContext (runtime): gives the context effects run in.
package runtime;

import coroutines.CoroutineContext;

import scopes.EmptyContext;

public final class CompositionContext {
    public CoroutineContext effectContext() {
        return EmptyContext.instance;
    }
}
