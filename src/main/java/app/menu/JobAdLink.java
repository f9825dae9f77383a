/*
 * Singleton link banner for the RECRUITMENT menu type, labelled with a raw URL and carrying null
 * data, so getDestination returns null.
 */
package app.menu;

import menuitems.MenuItemType;

import app.account.ui.QrScanScreenKt;

public final class JobAdLink extends LinkBanner {
    public static final JobAdLink jobAdBanner = new JobAdLink(MenuItemType.RECRUITMENT, new RawMenuItemLabel("https://recruit.acme.example/"), null);

    public JobAdLink(MenuItemType type, QrScanScreenKt label, Object data) {
        super(type, label, data);
    }

    @Override
    public boolean equals(Object obj) {
        // Any two JobAdLink instances are equal regardless of their fields, which matches the
        // constant hashCode.
        if (this != obj) {
            if (!(obj instanceof JobAdLink)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 313543567;
    }

    @Override
    public String toString() {
        return "JobAdBanner";
    }
}
