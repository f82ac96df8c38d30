// Stand-in for kotlinx.coroutines' context scope: a coroutine scope over the project's own context.
package kotlinx.coroutines.internal;

import coroutines.CoroutineContext;

public final class b_2 {
    public final CoroutineContext coroutineContext;

    public b_2(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }
}
