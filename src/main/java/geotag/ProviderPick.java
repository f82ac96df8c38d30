package geotag;

/**
 * A name with a result code; code 0 means the name was found.
 */
public final class ProviderPick {
    public final String name;
    public final int code;

    public ProviderPick(String name, int code) {
        this.name = name;
        this.code = code;
    }
}
