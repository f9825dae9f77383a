/*
 * Links each interactive view kind to a numeric code and to the widget classes that count as that
 * kind. CHECK_BOX matches the platform CheckBox and a styled subclass, BUTTON matches two button
 * widgets, and SHOOTING_BUTTON matches one.
 */
package app.ekyc.flow;

import android.widget.CheckBox;

import asia.liquidinc.ekyc.applicant.common.ui.customizable.widget.LiquidPositiveButton;
import asia.liquidinc.ekyc.applicant.common.ui.customizable.widget.LiquidShootingButton;
import asia.liquidinc.ekyc.applicant.termsofuse.ui.TermsOfUseNextButtonView;

import java.util.Arrays;
import java.util.List;

import widget.StyledCheckBox;

public enum ViewType {
    CHECK_BOX(1, CheckBox.class, StyledCheckBox.class),
    BUTTON(2, LiquidPositiveButton.class, TermsOfUseNextButtonView.class),
    SHOOTING_BUTTON(3, LiquidShootingButton.class);

    public final int code;
    public final List viewClasses;

    /**
     * The varargs array is wrapped by Arrays.asList as a fixed-size list, so viewClasses cannot
     * grow or shrink.
     */
    ViewType(int code, Class... classArr) {
        this.code = code;
        this.viewClasses = Arrays.asList(classArr);
    }
}
