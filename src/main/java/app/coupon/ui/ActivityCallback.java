/*
 * Runs one injection callback on one of five activity types, chosen by the integer kind fixed at
 * construction, and casts the stored target to that type.
 */
package app.coupon.ui;

import androidx.activity.ComponentActivity;

import activity.BaseActivity;

import sc.luup.luup_android.ui.account.AccountEditActivity;
import sc.luup.luup_android.ui.account.AccountSettingActivity;
import sc.luup.luup_android.ui.cyravan.CyraVanActivity;
import sc.luup.luup_android.ui.coupon.CouponListActivity;
import sc.luup.luup_android.ui.coupon.CouponRegistrationActivity;

public final class ActivityCallback implements i.b_2 {
	/**
	 * Selects the cast in a: 0 is the coupon list, 1 coupon registration, 2 account edit and 3
	 * account setting.
	 */
	public final int kind;
	public final BaseActivity target;

	public ActivityCallback(BaseActivity baseActivity, int i) {
		this.kind = i;
		this.target = baseActivity;
	}

	/**
	 * Ignores the activity it is passed and calls inject on the stored target, so target must be
	 * an instance of the class that kind selects or the cast throws ClassCastException.
	 */
	@Override
	public final void a(ComponentActivity componentActivity) {
		switch (kind) {
			case 0:
				((CouponListActivity) this.target).inject();
				break;
			case 1:
				((CouponRegistrationActivity) this.target).inject();
				break;
			case 2:
				((AccountEditActivity) this.target).inject();
				break;
			case 3:
				((AccountSettingActivity) this.target).inject();
				break;
			// Every kind other than 0 to 3 is treated as CyraVanActivity.
			default:
				((CyraVanActivity) this.target).inject();
				break;
		}
	}
}
