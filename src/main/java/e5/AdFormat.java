package e5;

// Ad formats.
public enum AdFormat {
    BANNER
}
