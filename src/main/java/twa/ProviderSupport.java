package twa;

import common.ValueHolder;

public final class ProviderSupport {
    // First Chrome version that shows a Trusted Web Activity.
    public static final int MIN_VERSION = 72;

    /**
     * A provider (package, version) is unsupported when missing or older than MIN_VERSION.
     */
    public static boolean isUnsupported(ValueHolder provider) {
        if (provider == null) {
            return true;
        }
        try {
            return Integer.parseInt(((String) provider.second).split("\\.")[0]) < MIN_VERSION;
        } catch (RuntimeException e) {
            return true;
        }
    }
}
