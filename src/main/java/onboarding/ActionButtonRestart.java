/*
 * Holds the arguments of one actionButton call so the composition runtime can invoke it again with
 * them when its scope recomposes.
 */
package onboarding;

import app.util.CommonUtils;

import functions.Lambda0;
import functions.Lambda2;

import intro.PageButton;

import runtime.Composer;

/** Runs actionButton again with the same arguments when its scope recomposes. */
public final class ActionButtonRestart implements Lambda2 {
    public final PageButton action;
    public final long color;
    public final Lambda0 defaultOnClick;
    public final int changed;

    public ActionButtonRestart(PageButton action, long color, Lambda0 defaultOnClick, int changed) {
        this.action = action;
        this.color = color;
        this.defaultOnClick = defaultOnClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The low bit is set on the stored changed mask for every rerun; the force argument is not
        // read.
        CommonUtils.actionButton(action, color, defaultOnClick, (Composer) composer, changed | 1);
        return null;
    }
}
