package callbacks;

/**
 * Receiver of a glimr request's outcome: the parsed server response, or the failure's status (1
 * when no status was received) with its message.
 */
public interface ResultCallback {
    void responseSucceeded(Object result);

    void responseFailed(int code, String message);
}
