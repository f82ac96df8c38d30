/*
 * Shows each menu in a new PopupList and records a slot for it at the end of slots, so slot order
 * matches show order. Closing a menu removes its slot and every later one, starting from the last.
 * Once no slot remains, pending handler work is cleared.
 */
package app.core;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

import app.widget.PopupList;

/**
 * Shows cascading menus, each in its own popup, one slot per shown menu in the order shown.
 */
public final class PopupController {
    public final Handler handler;
    public final List<ListSlot> slots = new ArrayList<>();
    // While set, popups close without their exit animation.
    public boolean closeImmediately;

    public PopupController(Handler handler) {
        this.handler = handler;
    }

    public PopupList show(MenuModel menu) {
        PopupList popup = new PopupList(menu);
        // Sets this controller as the menu's presenter so MenuModel.close can reach onCloseMenu;
        // cleared again when the slot is removed.
        menu.presenter = this;
        slots.add(new ListSlot(popup, menu, slots.size()));
        popup.show();
        return popup;
    }

    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        // Closing a menu that has no slot here does nothing.
        int index = -1;
        for (int i = 0; i < slots.size(); i++) {
            if (slots.get(i).key == menu) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            return;
        }
        // With allMenusAreClosing every slot goes; otherwise the menu and those after it go. For
        // example, closing index 1 of 3 slots dismisses slot 2, then slot 1.
        int from = allMenusAreClosing ? 0 : index;
        while (slots.size() > from) {
            ListSlot slot = slots.remove(slots.size() - 1);
            slot.key.presenter = null;
            slot.target.dismiss(closeImmediately);
        }
        // Once nothing is shown, every pending callback and message on the handler is dropped,
        // such as a delayed slot action.
        if (slots.isEmpty()) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
