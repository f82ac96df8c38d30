package app.core;

/**
 * Run a moment after the pointer enters an entry: closes the menu shown after the entry's menu
 * at once, then opens the entry's sub menu when it has one.
 */
public final class DelayedSlotAction implements Runnable {
    public final MultiAdapter adapter;
    public final ListSlot next;
    public final MenuEntry entry;
    public final MenuModel menu;

    public DelayedSlotAction(MultiAdapter adapter, ListSlot next, MenuEntry entry, MenuModel menu, int kind) {
        this.adapter = adapter;
        this.next = next;
        this.entry = entry;
        this.menu = menu;
    }

    @Override
    public void run() {
        PopupController controller = (PopupController) adapter.delegate;
        if (next != null) {
            controller.closeImmediately = true;
            next.key.close(false);
            controller.closeImmediately = false;
        }
        if (entry.isEnabled() && entry.hasSubMenu()) {
            menu.performItemAction(entry, MenuModel.FLAG_KEEP_OPEN_ON_SUBMENU_OPENED);
        }
    }
}
