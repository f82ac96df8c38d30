package app.widget;

import app.core.MenuModel;

/**
 * The popup window that lists one menu's entries.
 */
public final class PopupList {
    public final MenuModel menu;
    public boolean showing;
    // Set when the last dismiss skipped the exit animation.
    public boolean dismissedImmediately;

    public PopupList(MenuModel menu) {
        this.menu = menu;
    }

    public void show() {
        showing = true;
    }

    public void dismiss(boolean immediately) {
        showing = false;
        dismissedImmediately = immediately;
    }
}
