// Stand-in for the Compose runtime's DisposableEffect (runtime): runs its effect when remembered and the returned dispose action when forgotten.
package runtime;

import functions.Lambda0;
import functions.Lambda1;

public final class DisposableEffectImpl implements RememberObserver {
    public final Lambda1 effect;
    private Object onDispose;

    public DisposableEffectImpl(Lambda1 effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        onDispose = effect.invoke(this);
    }

    @Override
    public void onForgotten() {
        if (onDispose instanceof Lambda0) {
            ((Lambda0) onDispose).invoke();
        }
        onDispose = null;
    }
}
