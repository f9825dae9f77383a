/*
 * Singleton link banner for the INSTAGRAM menu type, labelled with a raw URL and carrying no data,
 * so getDestination yields null.
 */
package app.menu;

import menuitems.MenuItemType;

import app.account.ui.QrScanScreenKt;

public final class InstagramLink extends LinkBanner {
    public static final InstagramLink instagram = new InstagramLink(MenuItemType.INSTAGRAM, new RawMenuItemLabel("https://www.instagram.com/acme.official/"), null);

    public InstagramLink(MenuItemType type, QrScanScreenKt label, Object data) {
        super(type, label, data);
    }

    @Override
    public boolean equals(Object obj) {
        // Every InstagramLink equals every other whatever its fields hold, which keeps equals
        // consistent with the constant hashCode.
        if (this != obj) {
            if (!(obj instanceof InstagramLink)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 472437749;
    }

    @Override
    public String toString() {
        return "Instagram";
    }
}
