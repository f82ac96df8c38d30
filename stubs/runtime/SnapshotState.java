// Stand-in for the Compose runtime's mutable state (runtime): a read during composition subscribes that composition; a new value recomposes it.
package runtime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

public final class SnapshotState {
    private final Set<ComposerImpl> readers = Collections.newSetFromMap(new WeakHashMap<>());
    private Object value;

    public SnapshotState(Object value) {
        this.value = value;
    }

    public Object getValue() {
        if (ComposerImpl.current != null) {
            readers.add(ComposerImpl.current);
        }
        return value;
    }

    public void setValue(Object value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            for (ComposerImpl reader : new ArrayList<>(readers)) {
                reader.invalidate();
            }
        }
    }
}
