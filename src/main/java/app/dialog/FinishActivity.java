/*
 * Navigation event that finishes an activity and carries one flag saying whether the map should be
 * reset. equals, hashCode and toString all depend on that flag alone.
 */
package app.dialog;

import app.ekyc.flow.ComposeFunctions;

public final class FinishActivity extends NavEvent {
    public final boolean shouldResetMap;

    public FinishActivity(boolean z) {
        this.shouldResetMap = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FinishActivity)) {
            return false;
        }
        FinishActivity finishActivity = (FinishActivity) obj;
        // Two instances are equal exactly when their flags match, so FinishActivity(true) never
        // equals FinishActivity(false).
        return this.shouldResetMap == finishActivity.shouldResetMap;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.shouldResetMap);
    }

    public final String toString() {
        return ComposeFunctions.appendValue(new StringBuilder("FinishActivity(shouldResetMap="), this.shouldResetMap, ")");
    }
}
