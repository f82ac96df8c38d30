// Stand-in for the Compose runtime's LaunchedEffect (runtime): runs its block with a scope over the effect context once remembered; no coroutine machinery.
package runtime;

import coroutines.CoroutineContext;

import functions.Lambda2;

public final class LaunchedEffectImpl implements RememberObserver {
    public final CoroutineContext context;
    public final Lambda2 block;

    public LaunchedEffectImpl(CoroutineContext context, Lambda2 block) {
        this.context = context;
        this.block = block;
    }

    @Override
    public void onRemembered() {
        block.invoke(new kotlinx.coroutines.internal.b_2(context), null);
    }

    @Override
    public void onForgotten() {
    }
}
