package compose;

import functions.Lambda2;
import functions.Lambda3;
import functions.Lambda4;

/**
 * A composable lambda under its group key. It is called with as many arguments as its block
 * takes: (composer, changed), (scope, composer, changed) or (scope, item, composer, changed).
 */
public final class ContentLambda implements Lambda2, Lambda3, Lambda4 {
    public final Object block;

    public ContentLambda(int key, boolean tracked, Object block) {
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Lambda2) block).invoke(composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return ((Lambda3) block).invoke(scope, composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object item, Object composer, Object changed) {
        return ((Lambda4) block).invoke(scope, item, composer, changed);
    }
}
