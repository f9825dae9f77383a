/*
 * Packs the coupon list screen's no-argument callbacks into one function object, with kind
 * selecting the action. The actions are: reading the launch source, finishing, opening coupon
 * registration, resetting list state, clearing the snackbar, and supplying the activity's
 * view-model store or creation extras.
 */
package app.coupon.ui

import android.content.Intent
import eh.d_2
import navigation.DefaultLaunchSource
import navigation.LaunchSource
import sc.luup.luup_android.ui.coupon.CouponListActivity
import sc.luup.luup_android.ui.coupon.CouponRegistrationActivity
import util.StateUpdates

class CouponListAction(
    val activity: CouponListActivity,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            // Falls back to DefaultLaunchSource when the activity has no intent or when the
            // launched_from lookup yields null.
            0 -> activity.intent?.let { d_2.I(it, "launched_from", LaunchSource::class.java) as LaunchSource? }
                ?: DefaultLaunchSource
            1 -> activity.finish()
            2 -> {
                val intent = Intent(activity, CouponRegistrationActivity::class.java)
                intent.putExtra("extra_coupon_code", "")
                // Registration opens through the activity's launcher with an empty coupon code
                // extra and a null second argument.
                activity.launcher.a(intent, null)
                Unit
            }
            3 -> {
                StateUpdates.update(activity.couponListViewModel.uiState, null, null, false, 3)
                Unit
            }
            4 -> {
                (activity.couponListViewModel.snackbarController.owner as CouponListViewModel).snackbarState.value = null
                Unit
            }
            // Kind 5 returns the ViewModelStore, and every other kind not matched above returns
            // the default creation extras.
            5 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
}
