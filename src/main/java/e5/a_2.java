package e5;

// Ad formats.
public enum a_2 {
    BANNER
}
