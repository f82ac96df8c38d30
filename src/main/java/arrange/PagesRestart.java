/*
 * Holds the pages list and change flags captured from the first call, so the composer can replay
 * that call.
 */
package arrange;

import app.util.CommonUtils;

import functions.Lambda2;

import java.util.List;

import runtime.Composer;

/** Runs onboardingPager again with the same pages when its scope recomposes. */
public final class PagesRestart implements Lambda2 {
    public final List<Object> pages;
    public final int changed;

    public PagesRestart(List<Object> pages, int changed, int kind) {
        this.pages = pages;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The lowest bit is always set on the passed flags; for a changed value of 6, the call
        // receives 7.
        CommonUtils.onboardingPager(pages, (Composer) composer, changed | 1);
        return null;
    }
}
