/*
 * LoadingAction that carries a single flag, withFinish. Two instances are equal exactly when their
 * flags match, and hashCode uses Boolean.hashCode of the flag to agree with that.
 */
package app.ride.flow2;

import app.ekyc.flow.ComposeFunctions;

public final class ResetValueAndEndLoading extends LoadingAction {
    public final boolean withFinish;

    public ResetValueAndEndLoading(boolean z) {
        this.withFinish = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ResetValueAndEndLoading) && this.withFinish == ((ResetValueAndEndLoading) obj).withFinish;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.withFinish);
    }

    @Override
    public final String toString() {
        // The text is joined from the prefix, the flag and a closing parenthesis by
        // ComposeFunctions.appendBooleanField.
        return ComposeFunctions.appendBooleanField(new StringBuilder("ResetValueAndEndLoading(withFinish="), this.withFinish, ")");
    }
}
