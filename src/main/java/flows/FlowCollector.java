package flows;

// Takes the values a flow emits.
public interface FlowCollector {
    void emit(Object value);
}
