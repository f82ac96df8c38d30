package app.widget;

import android.view.MenuItem;

import app.core.MenuEntry;
import app.core.MenuModel;

/**
 * Told when the pointer enters an entry of a shown menu, and when it leaves one.
 */
public interface HoverListener {
    void scheduleDelayedCallback(MenuModel menu, MenuEntry entry);

    void cancelDelayedCallbacks(MenuModel menu, MenuItem item);
}
