/*
 * Value-style icon reference identified by an integer resource id; equality, hashing and toString
 * all derive from that id alone.
 */
package app.menu;

import app.account.ui.QrScanScreenKt;

import formatting.CacheSourceUtils;

public final class ResourceIcon extends QrScanScreenKt {
    public final int resId;

    public ResourceIcon(int resId) {
        this.resId = resId;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResourceIcon)) {
            return false;
        }
        ResourceIcon that = (ResourceIcon) other;
        // Two icons with the same resId are equal and hash alike through Integer.hashCode, so they
        // can serve as map keys.
        return this.resId == that.resId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.resId);
    }

    @Override
    public final String toString() {
        return CacheSourceUtils.appendValue(new StringBuilder("Res(resId="), this.resId, ")");
    }
}
