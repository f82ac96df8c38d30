package app.files;

/**
 * Guards work on the app's private directories.
 */
public final class DirLock {
    public static final Object lock = new Object();

    private DirLock() {
    }
}
