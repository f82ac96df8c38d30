package coroutine.flow;

import state.StateObservation;

// Reads the source's value for the flow lambda with the given index.
public final class FlowSourceProducer implements StateObservation.Producer {
    public final FlowSource source;

    public FlowSourceProducer(FlowSource source, int index) {
        this.source = source;
    }

    @Override
    public Object produce() {
        return source.getValue();
    }

    @Override
    public void onChange(Runnable listener) {
        source.addListener(listener);
    }
}
