/*
 * Singleton link banner for the LUUP_LETTER menu type, labelled with a raw URL and given null
 * data, so getDestination returns null.
 */
package app.menu;

import menuitems.MenuItemType;

import app.account.ui.QrScanScreenKt;

public final class NewsletterLink extends LinkBanner {
    public static final NewsletterLink newsletter = new NewsletterLink(MenuItemType.LUUP_LETTER, new RawMenuItemLabel("https://lp.acme.example/letter"), null);

    public NewsletterLink(MenuItemType type, QrScanScreenKt label, Object data) {
        super(type, label, data);
    }

    @Override
    public boolean equals(Object obj) {
        // All NewsletterLink instances compare equal and their fields are ignored, which agrees
        // with the constant hashCode.
        if (this != obj) {
            if (!(obj instanceof NewsletterLink)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 736472903;
    }

    @Override
    public String toString() {
        return "AcmeLetter";
    }
}
