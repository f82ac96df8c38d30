// Stand-in for Accompanist's PagerState and HorizontalPager (pager): the pager composes only its current page;
// scrolling to a page sets the state, which recomposes.
package pager;

import app.util.CommonUtils;

import functions.Lambda1;
import functions.Lambda4;

import modifier.Modifier;

import nodes.NodeSetters;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.SnapshotState;

import saveable.Saver;

public final class PagerState {
    /** Saves the current page. */
    public static final Saver SAVER = new Saver((scope, state) -> ((PagerState) state).getCurrentPage(),
            saved -> new PagerState((Integer) saved));

    public final SnapshotState pageCount = new SnapshotState(0);
    private final SnapshotState currentPage;

    public PagerState(int currentPage) {
        this.currentPage = new SnapshotState(currentPage);
    }

    public int getCurrentPage() {
        return (Integer) currentPage.getValue();
    }

    /** Clamped to the pages there are. */
    public void scrollToPage(int page) {
        currentPage.setValue(Math.max(0, Math.min(page, (Integer) pageCount.getValue() - 1)));
    }

    public static PagerState remember(Composer composer) {
        return (PagerState) CommonUtils.rememberSaveable(new Object[0], SAVER, () -> new PagerState(0), composer);
    }

    /**
     * Parameters as Accompanist's HorizontalPager: count, modifier, state, reverseLayout,
     * itemSpacing, contentPadding, verticalAlignment, flingBehavior, key, userScrollEnabled,
     * content (scope, page, composer, changed), then the composer and its masks.
     */
    public static void horizontalPager(int count, Modifier modifier, PagerState state, boolean reverseLayout, float itemSpacing,
            Object contentPadding, Object verticalAlignment, Object flingBehavior, Lambda1 key, boolean userScrollEnabled,
            Lambda4 content, Composer composer, int changed, int changed1, int defaults) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(1179000990);
        state.pageCount.setValue(count);
        int page = Math.min(state.getCurrentPage(), count - 1);
        c.startNode();
        if (c.inserting) {
            c.createNode(NodeSetters.factory);
        } else {
            c.useNode();
        }
        c.currentNode().modifier = modifier;
        if (page >= 0) {
            c.startReplaceableGroup(key != null ? key.invoke(page).hashCode() : page);
            content.invoke(null, page, c, 0);
            c.end(false);
        }
        c.end(true);
        c.endRestartGroup();
    }
}
