package t4;

// A batch of log requests, sent as one JSON value.
public final class LogRequestBatch {
}
