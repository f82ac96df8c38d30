/*
 * Carries one value in a coroutine context under the static KEY, so a lookup with KEY in a context
 * that holds it returns this element; toString shows the value.
 */
package concurrency;

import coroutines.Element;
import coroutines.Key;

// A context element carrying a state value.
public final class StateElement implements Element {
    public static final Key<StateElement> KEY = new Key<StateElement>() {
    };

    public final Object value;

    public StateElement(Object value) {
        this.value = value;
    }

    @Override
    public Key<?> getKey() {
        return KEY;
    }

    @Override
    public String toString() {
        return "StateElement(" + value + ")";
    }
}
