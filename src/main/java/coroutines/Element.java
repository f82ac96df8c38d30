/*
 * Lets a single element act as a whole CoroutineContext, so get, fold and minusKey compare only
 * against its own key. Keys are matched with equals.
 */
package coroutines;

import kotlin.jvm.functions.Function2;

// A context holding only itself.
public interface Element extends CoroutineContext {
    Key<?> getKey();

    @Override
    @SuppressWarnings("unchecked")
    default <E extends Element> E get(Key<E> key) {
        return getKey().equals(key) ? (E) this : null;
    }

    @Override
    default <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return operation.invoke(initial, this);
    }

    @Override
    default CoroutineContext minusKey(Key<?> key) {
        // Removing its own key leaves the empty context, which plus checks for so that it skips
        // building a CombinedContext.
        return getKey().equals(key) ? EmptyCoroutineContext.INSTANCE : this;
    }
}
