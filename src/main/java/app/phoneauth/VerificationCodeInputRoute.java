/*
 * Analytics route for the verification-code input screen, built once as INSTANCE around
 * ScreenView.VerificationCodeInputPage. equals ignores the constructor argument, so any two
 * instances compare equal, and the fixed hashCode keeps hash-based lookups consistent with that.
 */
package app.phoneauth;

import app.analytics.AnalyticsTracker;

import sc.luup.luup_android.core.entity.analytics.parameter.ScreenView;

/**
 * Analytics destination for the verification code input step.
 */
public final class VerificationCodeInputRoute extends AnalyticsTracker {
    public static final VerificationCodeInputRoute INSTANCE = new VerificationCodeInputRoute(ScreenView.VerificationCodeInputPage);

    public VerificationCodeInputRoute(Object obj) {
        super(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerificationCodeInputRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1085858275;
    }

    @Override
    public final String toString() {
        // Returns a fixed label rather than anything derived from the wrapped screen value.
        return "VerificationCodeInput";
    }
}
