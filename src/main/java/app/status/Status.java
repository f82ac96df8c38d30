package app.status;

/**
 * A Play services status: its code and an optional message.
 */
public final class Status {
    public final int code;
    public final String message;

    public Status(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
