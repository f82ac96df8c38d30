package app.tasks;

/**
 * Unchecked, since it extends IllegalStateException; the no-argument form has a fixed message.
 */
public final class ChannelClosedException extends IllegalStateException {
    public static final int CODE = 0;

    public ChannelClosedException(String str, Exception exc) {
        super(str, exc);
    }

    public ChannelClosedException() {
        super("Channel was closed");
    }
}
