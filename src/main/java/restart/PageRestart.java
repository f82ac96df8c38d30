/*
 * Stores the arguments of one onboardingPage call so the composition runtime can rerun it with
 * them when its scope recomposes.
 */
package restart;

import app.util.CommonUtils;

import functions.Lambda0;
import functions.Lambda2;

import intro.OnboardingPage;

import runtime.Composer;

/** Runs onboardingPage again with the same arguments when its scope recomposes. */
public final class PageRestart implements Lambda2 {
    public final OnboardingPage page;
    public final Lambda0 defaultClick;
    public final int changed;

    public PageRestart(OnboardingPage page, Lambda0 defaultClick, int changed, int kind) {
        this.page = page;
        this.defaultClick = defaultClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The low bit is set on the stored changed mask for each rerun; the force argument is not
        // read.
        CommonUtils.onboardingPage(page, defaultClick, (Composer) composer, changed | 1);
        return null;
    }
}
