/*
 * Abstract menu entry that pairs a MenuItemType with a MenuItemLabel destination; both are fixed
 * at construction, and getDestination returns the stored label as it is.
 */
package app.menu;

import app.account.ui.AccountScreenKt;

import menuitems.MenuItemType;

public abstract class DestinationItem extends AccountScreenKt {
    public final MenuItemType type;
    public final MenuItemLabel destination;

    public DestinationItem(MenuItemType type, MenuItemLabel destination) {
        super();
        this.type = type;
        this.destination = destination;
    }

    public MenuItemLabel getDestination() {
        return this.destination;
    }
}
