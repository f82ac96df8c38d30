package reporting;

import io.sentry.z1_2;

import java.util.Map;
import java.util.function.Consumer;

/**
 * Reports a push payload that could not be shown.
 */
public final class PayloadReporter implements Consumer<z1_2> {
    public final Map data;

    public PayloadReporter(Map data) {
        this.data = data;
    }

    @Override
    public void accept(z1_2 hub) {
        hub.k("Push message without path: " + data);
    }
}
