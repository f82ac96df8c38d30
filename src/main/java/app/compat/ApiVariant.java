package app.compat;

/**
 * Which platform code path to use: 0 for API 28 and later, 1 before.
 */
public final class ApiVariant {
    public ApiVariant(int variant) {
    }
}
