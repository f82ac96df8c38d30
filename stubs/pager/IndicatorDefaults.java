// Stand-in for Accompanist's indicator defaults (pager): pages map to dots one to one.
package pager;

import functions.Lambda1;

public final class IndicatorDefaults {
    public static final Lambda1 offset = PagerDefaults.offset;

    private IndicatorDefaults() {
    }
}
