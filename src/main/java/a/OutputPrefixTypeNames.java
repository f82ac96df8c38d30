package a;

import app.customtabs.LegacyUtils;

public final class OutputPrefixTypeNames {
    private OutputPrefixTypeNames() {
    }

    // The name of an output prefix type code.
    public static String nameOf(int code) {
        return LegacyUtils.prefixName(code);
    }
}
