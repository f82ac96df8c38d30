package app.widget;

import app.core.MenuModel;

/**
 * The popup window that lists one menu's entries.
 */
public final class PopupList {
    public PopupList(MenuModel menu) {
    }

    public void show() {
    }

    public void dismiss(boolean immediately) {
    }
}
