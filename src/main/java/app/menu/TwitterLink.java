/*
 * Singleton link banner for the TWITTER menu type, labelled with a raw URL and holding null data,
 * so getDestination returns null.
 */
package app.menu;

import menuitems.MenuItemType;

import app.account.ui.QrScanScreenKt;

public final class TwitterLink extends LinkBanner {
    public static final TwitterLink twitter = new TwitterLink(MenuItemType.TWITTER, new RawMenuItemLabel("https://x.com/Acme_Official"), null);

    public TwitterLink(MenuItemType type, QrScanScreenKt label, Object data) {
        super(type, label, data);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // No fields are compared, so all TwitterLink instances are equal, which matches the
            // fixed hashCode.
            if (!(obj instanceof TwitterLink)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1899123850;
    }

    @Override
    public String toString() {
        return "Twitter";
    }
}
