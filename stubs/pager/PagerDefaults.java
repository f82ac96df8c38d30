// Stand-in for Accompanist's HorizontalPagerIndicator defaults (pager): pages map to dots one to one.
package pager;

import functions.Lambda1;

public final class PagerDefaults {
    public static final Lambda1 offset = page -> page;

    private PagerDefaults() {
    }
}
