package foundation;

import functions.Lambda0;

import intro.PageButton;

import pager.PagerState;

/**
 * A click. Kind 9: a page button's own action, or the default click when it has none. Kind 10:
 * the pager's default click, which scrolls to the next page.
 */
public final class Callback implements Lambda0 {
    public final Object target;
    public final int kind;
    public final Object arg;

    public Callback(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object invoke() {
        if (kind == 9) {
            Lambda0 own = ((PageButton) target).onClick;
            return own != null ? own.invoke() : ((Lambda0) arg).invoke();
        }
        PagerState state = (PagerState) arg;
        state.scrollToPage(state.getCurrentPage() + 1);
        return null;
    }
}
