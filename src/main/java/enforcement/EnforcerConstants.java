/*
 * Holds a single int constant, FLAG, set to zero.
 */
package enforcement;

public final class EnforcerConstants {
    public static final int FLAG = 0;
}
