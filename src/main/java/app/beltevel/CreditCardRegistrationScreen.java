/*
 * Declares the shared credit card registration screen entry, built once in the static block with
 * key "CreditCardRegistration" and the credit card setup page as its screen view.
 */
package app.beltevel;

import sc.luup.luup_android.core.entity.analytics.parameter.ScreenView;

import app.ui.dispatch.SettingItem;

public final class CreditCardRegistrationScreen extends SettingItem {
    public static final CreditCardRegistrationScreen INSTANCE;

    static {
        CreditCardRegistrationScreen creditCardRegistrationScreen = new CreditCardRegistrationScreen("CreditCardRegistration", ScreenView.CreditCardSetupPage);
        INSTANCE = creditCardRegistrationScreen;
    }

    public CreditCardRegistrationScreen(Object key, Object screenView) {
        super(key, screenView);
    }

    /**
     * Equality depends only on the type, so any two instances compare equal and share the constant
     * hash, letting a separately constructed one stand in for INSTANCE.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreditCardRegistrationScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1148344343;
    }

    @Override
    public final String toString() {
        return "CreditCardRegistration";
    }
}
