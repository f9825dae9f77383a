/*
 * Declares the shared signup survey screen entry, created once with key "Survey" and the signup
 * survey page as its screen view.
 */
package app.beltevel;

import sc.luup.luup_android.core.entity.analytics.parameter.ScreenView;

import app.ui.dispatch.SettingItem;

public final class SurveyScreen extends SettingItem {
    public static final SurveyScreen INSTANCE;

    static {
        SurveyScreen surveyScreen = new SurveyScreen("Survey", ScreenView.SignupSurveyPage);
        INSTANCE = surveyScreen;
    }

    public SurveyScreen(Object key, Object screenView) {
        super(key, screenView);
    }

    /**
     * Type alone decides equality, consistent with the fixed hashCode, so fresh instances match
     * INSTANCE in sets and maps.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SurveyScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 624787521;
    }

    @Override
    public final String toString() {
        return "Survey";
    }
}
