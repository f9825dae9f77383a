/*
 * Abstract menu banner holding a type, a label and untyped data, which getDestination casts to the
 * destination.
 */
package app.menu;

import app.account.ui.AccountScreenKt;
import app.account.ui.QrScanScreenKt;

import menuitems.MenuItemType;

public abstract class LinkBanner extends AccountScreenKt {
    public final MenuItemType type;
    public final QrScanScreenKt label;
    public final Object data;

    public LinkBanner(MenuItemType type, QrScanScreenKt label, Object data) {
        super();
        this.type = type;
        this.label = label;
        this.data = data;
    }

    public MenuItemLabel getDestination() {
        // Null data yields null, while data that is not a MenuItemLabel throws ClassCastException.
        return (MenuItemLabel) data;
    }
}
