/*
 * Zero-argument callbacks bound to a coupon registration activity, with the behavior picked by
 * index. Index 0 starts coupon registration through the view model, 1 cancels and finishes the
 * activity, 2 returns the ViewModelStore, and any other index returns the default creation extras.
 */
package app.coupon.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ef.q_2;

import sc.luup.luup_android.ui.coupon.CouponRegistrationActivity;

public final class CouponRegistrationCallbacks extends q_2 implements Function0 {
	public final int index;
	public final CouponRegistrationActivity v$activity;

	public CouponRegistrationCallbacks(CouponRegistrationActivity activity, int i) {
		super(0);
		this.index = i;
		this.v$activity = activity;
	}

	@Override
	public final Object invoke() {
		CouponRegistrationActivity activity = this.v$activity;
		switch (index) {
			case 0: {
				int stableFlags = CouponRegistrationActivity.stableFlags;
				CouponRegistrationActions.launchRegisterCoupon(activity.getCouponRegistrationViewModel(), null, 3);
				Unit unit = Unit.INSTANCE;
				return unit;
			}
			case 1: {
				int stableFlags = CouponRegistrationActivity.stableFlags;
				// Result code 0 is Activity.RESULT_CANCELED, so the caller receives a cancel
				// before finish closes the screen.
				activity.setResult(0);
				activity.finish();
				Unit unit2 = Unit.INSTANCE;
				return unit2;
			}
			case 2:
				return activity.getViewModelStore();
			default:
				return activity.getDefaultViewModelCreationExtras();
		}
	}
}
