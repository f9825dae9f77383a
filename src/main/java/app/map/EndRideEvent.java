/*
 * Value-style RideState that carries one boolean. Its equality, hash code and text all depend on
 * that flag.
 */
package app.map;

import app.ekyc.flow.ComposeFunctions;

public final class EndRideEvent implements RideState {
    public final boolean isProblemReportRequired;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EndRideEvent)) {
            return false;
        }
        // Two events are equal exactly when their isProblemReportRequired flags match, which
        // agrees with hashCode below.
        return this.isProblemReportRequired == ((EndRideEvent) other).isProblemReportRequired;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isProblemReportRequired);
    }

    @Override
    public final String toString() {
        // The text uses the label EndRideActivity, for example
        // EndRideActivity(isProblemReportRequired=true).
        return ComposeFunctions.appendValueAndClose(new StringBuilder("EndRideActivity(isProblemReportRequired="), this.isProblemReportRequired, ")");
    }

    public EndRideEvent(boolean z) {
        this.isProblemReportRequired = z;
    }
}
