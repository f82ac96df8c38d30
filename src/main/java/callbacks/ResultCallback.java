package callbacks;

/**
 * Receiver of a glimr request's parsed server response.
 */
public interface ResultCallback {
}
