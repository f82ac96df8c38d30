package app.core;

/**
 * One entry of a menu; an entry with a sub menu opens it when performed.
 */
public final class MenuEntry {
    public final boolean enabled;
    public final MenuModel subMenu;

    public MenuEntry(String title, boolean enabled, MenuModel subMenu) {
        this.enabled = enabled;
        this.subMenu = subMenu;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean hasSubMenu() {
        return subMenu != null;
    }
}
