/*
 * Singleton link banner for the LINE menu type with a raw URL label and null data, so
 * getDestination returns null.
 */
package app.menu;

import menuitems.MenuItemType;

import app.account.ui.QrScanScreenKt;

public final class LineLink extends LinkBanner {
    public static final LineLink line = new LineLink(MenuItemType.LINE, new RawMenuItemLabel("https://lin.ee/acme0001"), null);

    public LineLink(MenuItemType type, QrScanScreenKt label, Object data) {
        super(type, label, data);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Fields are never compared, so all LineLink instances are equal, consistent with the
        // fixed hashCode.
        if (!(other instanceof LineLink)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1672542767;
    }

    @Override
    public String toString() {
        return "Line";
    }
}
