package intro;

import functions.Lambda0;

/**
 * A page's button: its label and its click action. Without an action the click goes to the
 * pager's default (the next page). CommonUtils names this class OnboardingAction.
 */
public final class PageButton {
    public final int text;
    public final Lambda0 onClick;

    public PageButton(int text, Lambda0 onClick) {
        this.text = text;
        this.onClick = onClick;
    }
}
