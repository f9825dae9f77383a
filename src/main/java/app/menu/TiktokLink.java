/*
 * Singleton link banner for the TIKTOK menu type, with a raw URL as its label and null data, so
 * getDestination returns null.
 */
package app.menu;

import menuitems.MenuItemType;

import app.account.ui.QrScanScreenKt;

public final class TiktokLink extends LinkBanner {
    public static final TiktokLink tiktok = new TiktokLink(MenuItemType.TIKTOK, new RawMenuItemLabel("https://www.tiktok.com/@acme_official?lang=ja-JP"), null);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Every TiktokLink equals every other regardless of its fields, which keeps equals
        // consistent with the constant hashCode.
        if (!(other instanceof TiktokLink)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -766868585;
    }

    @Override
    public final String toString() {
        return "Tiktok";
    }

    public TiktokLink(MenuItemType type, QrScanScreenKt label, Object data) {
        super(type, label, data);
    }
}
