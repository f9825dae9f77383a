/*
 * Waits 500 ms, then takes any snackbar request queued for the coupon list. If one is found, its
 * UI state is published to the list view model's snackbar state.
 */
package app.coupon.ui

import Bg.O_2
import sc.luup.luup_android.ui.coupon.CouponListActivity
import snackbar.SnackbarType

class CouponListLoadCoroutine(
    val activity: CouponListActivity
) {
    suspend fun run() {
        // Waits 500 ms before showing a pending snackbar.
        O_2.b(500L)
        val viewModel: CouponListViewModel = activity.couponListViewModel
        val request = viewModel.snackbarScheduler.poll(SnackbarType.COUPON_LIST)
        // A null poll result leaves the snackbar state untouched.
        if (request != null) {
            val controller = viewModel.snackbarController
            (controller.owner as CouponListViewModel).snackbarState.value = request.uiState
        }
    }
}
