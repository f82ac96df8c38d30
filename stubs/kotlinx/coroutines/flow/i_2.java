// Stand-in for a kotlinx.coroutines flow operator's collector: kind 1 drops a value equal to the one
// before (distinctUntilChanged), other kinds hand every value on.
package kotlinx.coroutines.flow;

import java.util.Objects;

import flows.FlowCollector;

import support.ValueHolder;

public final class i_2 implements FlowCollector {
    public final ValueHolder previous;
    public final int kind;
    public final FlowCollector downstream;

    public i_2(ValueHolder previous, int kind, FlowCollector downstream) {
        this.previous = previous;
        this.kind = kind;
        this.downstream = downstream;
    }

    @Override
    public void emit(Object value) {
        if (kind == 1 && Objects.equals(previous.value, value)) {
            return;
        }
        previous.value = value;
        downstream.emit(value);
    }
}
