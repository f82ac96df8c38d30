/*
 * IllegalStateException for a closed channel, built either with a fixed default message or with a
 * caller's message and cause.
 */
package app.tasks;

public final class ChannelClosedException extends IllegalStateException {
    public static final int CODE = 0;

    public ChannelClosedException(String message, Exception cause) {
        super(message, cause);
    }

    public ChannelClosedException() {
        super("Channel was closed");
    }
}
