// Stand-in for kotlinx's EmptyCoroutineContext as Compose reaches it (scopes).
package scopes;

import coroutines.CoroutineContext;
import coroutines.EmptyCoroutineContext;

public final class EmptyContext {
    public static final CoroutineContext instance = EmptyCoroutineContext.INSTANCE;

    private EmptyContext() {
    }
}
