package state;

import flows.Flow;
import flows.FlowCollector;

// Turns a state read into a flow: its value now, then again after every change of the state.
public final class StateObservation {
    public interface Producer {
        Object produce();

        void onChange(Runnable listener);
    }

    public static Flow observe(Producer producer) {
        return collector -> {
            collector.emit(producer.produce());
            producer.onChange(() -> collector.emit(producer.produce()));
        };
    }
}
