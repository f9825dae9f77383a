/*
 * Declares the shared profile input screen entry, built once in the static block with key
 * "ProfileInput" and the profile input page as its screen view.
 */
package app.beltevel;

import sc.luup.luup_android.core.entity.analytics.parameter.ScreenView;

import app.ui.dispatch.SettingItem;

public final class ProfileInputScreen extends SettingItem {
    public static final ProfileInputScreen INSTANCE;

    static {
        ProfileInputScreen profileInputScreen = new ProfileInputScreen("ProfileInput", ScreenView.ProfileInputPage);
        INSTANCE = profileInputScreen;
    }

    public ProfileInputScreen(Object key, Object screenView) {
        super(key, screenView);
    }

    /**
     * Any two ProfileInputScreen objects are equal regardless of the key or screen view they were
     * built with, matching the fixed hashCode.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileInputScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1190015160;
    }

    @Override
    public final String toString() {
        return "ProfileInput";
    }
}
