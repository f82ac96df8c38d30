/*
 * A coroutine context element for uncaught errors; a context finds it through the single static
 * KEY instance, which getKey returns.
 */
package concurrency;

import java.util.function.Consumer;

import coroutines.Element;
import coroutines.Key;

// A context element that handles uncaught errors.
public final class ErrorElement implements Element {
    public static final Key<ErrorElement> KEY = new Key<ErrorElement>() {
    };

    public ErrorElement(Consumer<Throwable> handler) {
    }

    @Override
    public Key<?> getKey() {
        return KEY;
    }
}
