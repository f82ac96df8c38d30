package coroutines;

import kotlin.jvm.functions.Function2;

// A set of elements, each found by its key, as kotlin.coroutines.CoroutineContext.
public interface CoroutineContext {
    <E extends Element> E get(Key<E> key);

    <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation);

    CoroutineContext minusKey(Key<?> key);

    // An element of context replaces the element of this context that has its key.
    default CoroutineContext plus(CoroutineContext context) {
        if (context == EmptyCoroutineContext.INSTANCE) {
            return this;
        }
        return context.fold(this, (acc, element) -> {
            CoroutineContext removed = acc.minusKey(element.getKey());
            return removed == EmptyCoroutineContext.INSTANCE ? element : new CombinedContext(element, removed);
        });
    }
}
