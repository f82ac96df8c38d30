package app.core;

/**
 * A menu; while shown, presenter is the controller that shows it.
 */
public final class MenuModel {
    // Flag for performItemAction: keep this menu open when a sub menu opens.
    public static final int FLAG_KEEP_OPEN_ON_SUBMENU_OPENED = 4;

    public PopupController presenter;

    // Closes this menu and the sub menus shown after it, or every shown menu.
    public void close(boolean allMenusAreClosing) {
        if (presenter != null) {
            presenter.onCloseMenu(this, allMenusAreClosing);
        }
    }

    // Opens the entry's sub menu after the shown ones; false when the entry is disabled or has none.
    public boolean performItemAction(MenuEntry entry, int flags) {
        if (!entry.isEnabled() || !entry.hasSubMenu() || presenter == null) {
            return false;
        }
        PopupController controller = presenter;
        if ((flags & FLAG_KEEP_OPEN_ON_SUBMENU_OPENED) == 0) {
            close(false);
        }
        controller.show(entry.subMenu);
        return true;
    }
}
