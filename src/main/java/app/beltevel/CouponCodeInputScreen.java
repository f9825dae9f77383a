/*
 * Declares the shared coupon code input screen entry, built once in the static block with key
 * "CouponCodeInput" and the coupon input page as its screen view.
 */
package app.beltevel;

import sc.luup.luup_android.core.entity.analytics.parameter.ScreenView;

import app.ui.dispatch.SettingItem;

public final class CouponCodeInputScreen extends SettingItem {
    public static final CouponCodeInputScreen INSTANCE;

    static {
        CouponCodeInputScreen couponCodeInputScreen = new CouponCodeInputScreen("CouponCodeInput", ScreenView.CouponInputPage);
        INSTANCE = couponCodeInputScreen;
    }

    public CouponCodeInputScreen(Object key, Object screenView) {
        super(key, screenView);
    }

    /**
     * Every CouponCodeInputScreen equals every other, which agrees with the fixed hashCode, so a
     * second instance still matches INSTANCE.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CouponCodeInputScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1742844752;
    }

    @Override
    public final String toString() {
        return "CouponCodeInput";
    }
}
