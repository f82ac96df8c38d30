/*
 * Immutable holder tying a PopupList and its MenuModel key to an index, all fixed at construction.
 */
package app.core;

import app.widget.PopupList;

public final class ListSlot {
    public final PopupList target;
    public final MenuModel key;
    public final int index;

    public ListSlot(PopupList target, MenuModel key, int index) {
        this.target = target;
        this.key = key;
        this.index = index;
    }
}
