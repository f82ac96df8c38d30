// Stand-in for Accompanist's indicator offset (pager): the active dot's x offset in pixels for the current page,
// packed as an IntOffset (x in the upper 32 bits).
package pager;

import functions.Lambda1;

public final class IndicatorModifier implements Lambda1 {
    public final Lambda1 pageIndexMapping;
    public final PagerStateAdapter adapter;
    public final int pageCount;
    public final int spacingPx;
    public final int widthPx;

    public IndicatorModifier(Lambda1 pageIndexMapping, PagerStateAdapter adapter, int pageCount, int spacingPx, int widthPx) {
        this.pageIndexMapping = pageIndexMapping;
        this.adapter = adapter;
        this.pageCount = pageCount;
        this.spacingPx = spacingPx;
        this.widthPx = widthPx;
    }

    @Override
    public Object invoke(Object density) {
        float position = (Integer) pageIndexMapping.invoke(adapter.getCurrentPage()) + adapter.getCurrentPageOffset();
        position = Math.max(0f, Math.min(position, pageCount - 1));
        long x = (long) ((spacingPx + widthPx) * position);
        return x << 32;
    }
}
