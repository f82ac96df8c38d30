package app.sdkcore;

import java.util.Map;

import app.report.KeyData;

/**
 * Generates ad signals; its failures are reported to reportClient with reportContext.
 */
public class SignalGenerator {
    public final KeyData reportClient;
    public final Map<String, String> reportContext;

    public SignalGenerator(KeyData reportClient, Map<String, String> reportContext) {
        this.reportClient = reportClient;
        this.reportContext = reportContext;
    }
}
