/*
 * Declares the Hilt entry point, installed in the activity component, through which the activity
 * base class asks Dagger to fill CouponListActivity's injected members.
 */
package sc.luup.luup_android.ui.coupon;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CouponListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CouponListActivity_GeneratedInjector {
  void injectCouponListActivity(CouponListActivity couponListActivity);
}
