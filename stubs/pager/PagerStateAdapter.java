// Stand-in for Accompanist's pager indicator state bridge (pager): what the indicator reads from a PagerState.
package pager;

public final class PagerStateAdapter {
    public final PagerState state;

    public PagerStateAdapter(PagerState state) {
        this.state = state;
    }

    public int getCurrentPage() {
        return state.getCurrentPage();
    }

    /** Pages are shown whole here, never part-way through a scroll. */
    public float getCurrentPageOffset() {
        return 0f;
    }
}
