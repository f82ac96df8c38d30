package a;

import app.customtabs.LegacyUtils;

public final class a_2 {
    private a_2() {
    }

    // The name of an output prefix type code.
    public static String j(int code) {
        return LegacyUtils.prefixName(code);
    }
}
