/*
 * Declares one settings entry, exposed as REFER_FRIEND_COUPON, with the key
 * "refer_friend_coupon_text". Its default is an app.model.ReferFriendCouponText wrapping an
 * app.model.Menu2 built from a fixed image address. All instances compare equal, share one fixed
 * hash code and print as "ReferFriendCouponText".
 */
package app.remote2;

public final class ReferFriendCouponText extends app.ui.dispatch.SettingItem {
    public static final app.remote2.ReferFriendCouponText REFER_FRIEND_COUPON;

    public ReferFriendCouponText(Object key, Object value) {
        super(key, value);
    }

    static {
        // The default nests two model objects, so changing the image means editing the Menu2
        // argument, not the outer value.
        app.model.Menu2 v0 = new app.model.Menu2("https://assets.example/images/menu/refer_friend_coupon.png");
        app.model.ReferFriendCouponText v1 = new app.model.ReferFriendCouponText(v0);
        app.remote2.ReferFriendCouponText f0$_core = new app.remote2.ReferFriendCouponText("refer_friend_coupon_text", v1);

        REFER_FRIEND_COUPON = f0$_core;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.remote2.ReferFriendCouponText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1406771695;
    }

    @Override
    public final String toString() {
        return "ReferFriendCouponText";
    }
}
