package app.rank;

/**
 * Reads the rank attributes of an entry: its priority code and whether it is enabled.
 */
public interface AttributeReader {
    int getPriorityCode(Object entry);

    boolean isEnabled(Object entry);
}
