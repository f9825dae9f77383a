/*
 * Value type holding four location-permission booleans: whether fine and background location are
 * granted, and whether a rationale is flagged for each. Equality, hashing and the text form all
 * use all four fields, so two instances with the same flags compare equal and hash alike.
 */
package app.checklist;

import util.CardStyle;

public final class LocationPermissionCombination {
    public final boolean backGroundLocationSelfPermission;
    public final boolean backGroundLocationShouldShowRationale;
    public final boolean fineLocationSelfPermission;
    public final boolean fineLocationShouldShowRationale;

    /**
     * Argument order differs from field declaration order: fine grant, background grant, fine
     * rationale, then background rationale.
     */
    public LocationPermissionCombination(boolean fineLocationSelfPermission, boolean backGroundLocationSelfPermission, boolean fineLocationShouldShowRationale, boolean backGroundLocationShouldShowRationale) {
        this.fineLocationSelfPermission = fineLocationSelfPermission;
        this.backGroundLocationSelfPermission = backGroundLocationSelfPermission;
        this.fineLocationShouldShowRationale = fineLocationShouldShowRationale;
        this.backGroundLocationShouldShowRationale = backGroundLocationShouldShowRationale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationPermissionCombination)) {
            return false;
        }
        LocationPermissionCombination locationPermissionCombination = (LocationPermissionCombination) obj;
        // Compares the four flags one by one, in constructor order; any difference makes the
        // instances unequal.
        return this.fineLocationSelfPermission == locationPermissionCombination.fineLocationSelfPermission && this.backGroundLocationSelfPermission == locationPermissionCombination.backGroundLocationSelfPermission && this.fineLocationShouldShowRationale == locationPermissionCombination.fineLocationShouldShowRationale && this.backGroundLocationShouldShowRationale == locationPermissionCombination.backGroundLocationShouldShowRationale;
    }

    @Override
    public final int hashCode() {
        // Starts from the fine-grant hash times 31, folds in background grant and then fine
        // rationale through CardStyle.combine with 31, and adds the background-rationale hash
        // last.
        return Boolean.hashCode(this.backGroundLocationShouldShowRationale) + CardStyle.combine(CardStyle.combine(Boolean.hashCode(this.fineLocationSelfPermission) * 31, 31, this.backGroundLocationSelfPermission), 31, this.fineLocationShouldShowRationale);
    }

    @Override
    public final String toString() {
        // Fields appear in constructor order with their names, for logs and debugging.
        return "LocationPermissionCombination(fineLocationSelfPermission=" + this.fineLocationSelfPermission + ", backGroundLocationSelfPermission=" + this.backGroundLocationSelfPermission + ", fineLocationShouldShowRationale=" + this.fineLocationShouldShowRationale + ", backGroundLocationShouldShowRationale=" + this.backGroundLocationShouldShowRationale + ")";
    }
}
