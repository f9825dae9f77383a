/*
 * Declares the shared SMS authentication screen entry, keyed "SMSAuthentication"; unlike the other
 * screen entries, it passes null as its screen view.
 */
package app.beltevel;

import app.ui.dispatch.SettingItem;

public final class SmsAuthenticationScreen extends SettingItem {
    public static final SmsAuthenticationScreen INSTANCE;

    static {
        SmsAuthenticationScreen smsAuthenticationScreen = new SmsAuthenticationScreen("SMSAuthentication", null);
        INSTANCE = smsAuthenticationScreen;
    }

    public SmsAuthenticationScreen(Object key, Object screenView) {
        super(key, screenView);
    }

    /**
     * Equality checks only the type, so every instance equals INSTANCE and all instances share one
     * constant hash code.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SmsAuthenticationScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -837027606;
    }

    @Override
    public final String toString() {
        return "SMSAuthentication";
    }
}
