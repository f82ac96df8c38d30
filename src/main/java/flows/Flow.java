package flows;

// A stream of values: collecting it hands each value to the collector as it comes.
public interface Flow {
    void collect(FlowCollector collector);
}
