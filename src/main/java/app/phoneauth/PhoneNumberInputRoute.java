/*
 * Analytics route for the phone-number input screen, built once as INSTANCE around
 * ScreenView.PhoneNumberInputPage. equals ignores the constructor argument, so any two instances
 * compare equal, and the fixed hashCode keeps hash-based lookups consistent with that.
 */
package app.phoneauth;

import app.analytics.AnalyticsTracker;

import sc.luup.luup_android.core.entity.analytics.parameter.ScreenView;

/**
 * Analytics destination for the phone-number input step.
 */
public final class PhoneNumberInputRoute extends AnalyticsTracker {
    public static final PhoneNumberInputRoute INSTANCE = new PhoneNumberInputRoute(ScreenView.PhoneNumberInputPage);

    public PhoneNumberInputRoute(Object obj) {
        super(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhoneNumberInputRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1838815560;
    }

    @Override
    public final String toString() {
        // Returns a fixed label rather than anything derived from the wrapped screen value.
        return "PhoneNumberInput";
    }
}
