/*
 * Captures the arguments of a page-indicator call so the composition runtime can rerun it when its
 * scope recomposes. The two public constructors take either a PagerStateAdapter or a PagerState,
 * with modifier and pageCount in different orders, and both funnel into one private constructor
 * that stores the source as a plain Object. On invoke, that object's runtime type picks which
 * CommonUtils function runs, and each gets the same stored arguments plus the composer.
 */
package pager;

import app.util.CommonUtils;

import functions.Lambda1;
import functions.Lambda2;

import graphics.Shape;

import modifier.Modifier;

import runtime.Composer;

/**
 * Runs the page indicator again with the same arguments when its scope recomposes: pagerIndicator
 * when made with an adapter, horizontalPagerIndicator when made with a pager state.
 */
public final class IndicatorRestart implements Lambda2 {
    /**
     * Either a PagerState or a PagerStateAdapter; its class alone decides which indicator is
     * drawn.
     */
    public final Object state;
    public final int pageCount;
    public final Modifier modifier;
    public final Lambda1 indicatorOffset;
    public final long activeColor;
    public final long inactiveColor;
    public final float width;
    public final float height;
    public final float spacing;
    public final Shape shape;
    public final int changed;
    public final int defaults;

    public IndicatorRestart(PagerStateAdapter adapter, int pageCount, Modifier modifier, Lambda1 indicatorOffset, long activeColor,
            long inactiveColor, float width, float height, float spacing, Shape shape, int changed, int defaults) {
        // The cast to Object selects the private constructor; without it this call would resolve
        // to this same constructor.
        this((Object) adapter, pageCount, modifier, indicatorOffset, activeColor, inactiveColor, width, height, spacing, shape, changed, defaults);
    }

    public IndicatorRestart(PagerState pagerState, Modifier modifier, int pageCount, Lambda1 indicatorOffset, long activeColor,
            long inactiveColor, float width, float height, float spacing, Shape shape, int changed, int defaults) {
        // This constructor takes modifier before pageCount; they are swapped here to fit the
        // private constructor's order.
        this((Object) pagerState, pageCount, modifier, indicatorOffset, activeColor, inactiveColor, width, height, spacing, shape, changed, defaults);
    }

    private IndicatorRestart(Object state, int pageCount, Modifier modifier, Lambda1 indicatorOffset, long activeColor,
            long inactiveColor, float width, float height, float spacing, Shape shape, int changed, int defaults) {
        this.state = state;
        this.pageCount = pageCount;
        this.modifier = modifier;
        this.indicatorOffset = indicatorOffset;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.width = width;
        this.height = height;
        this.spacing = spacing;
        this.shape = shape;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Anything that is not a PagerState came through the adapter constructor, so the cast in
        // the else branch holds.
        if (state instanceof PagerState) {
            // The low bit is set on the stored changed mask for each rerun, while defaults passes
            // through unchanged.
            CommonUtils.horizontalPagerIndicator((PagerState) state, modifier, pageCount, indicatorOffset, activeColor, inactiveColor,
                    width, height, spacing, shape, (Composer) composer, changed | 1, defaults);
        } else {
            CommonUtils.pagerIndicator((PagerStateAdapter) state, pageCount, modifier, indicatorOffset, activeColor, inactiveColor,
                    width, height, spacing, shape, (Composer) composer, changed | 1, defaults);
        }
        return null;
    }
}
