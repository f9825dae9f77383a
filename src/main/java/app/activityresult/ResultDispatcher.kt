/*
 * Routes one activity-result callback to a per-screen handler chosen by `kind`. Each handler casts
 * the stored `target` and the raw result to the types it expects, so a mismatched kind, target or
 * result throws ClassCastException. Permission results either start work directly, update a view
 * model, or resume a coroutine continuation stored on the activity and then clear it. The
 * activity-result handlers act only when the result code is -1 (RESULT_OK).
 */
package app.activityresult

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.compose.runtime.State
import androidx.core.content.ContextCompat
import app.ride.flow2.QrScanFragment
import kotlin.coroutines.resume
import jaltarex.JaltaRexFragment
import sc.luup.luup_android.ui.check_list.CheckListActivity
import sc.luup.luup_android.ui.coupon.CouponListActivity
import sc.luup.luup_android.ui.map2.Map2Activity
import sc.luup.luup_android.ui.welcome.WelcomeActivity
import zendesk.messaging.android.internal.permissions.RuntimePermission

// ActivityResultCallback shared by several screens; `kind` selects which handler runs.
internal class ResultDispatcher(
    val target: Any,
    val kind: Int,
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (kind) {
            // The target itself is cast to a callback and handed the Boolean grant.
            0 -> RuntimePermission.c(target as ActivityResultCallback<Any?>, result as Boolean)
            1 -> {
                val granted = result as Boolean
                val fragment = target as QrScanFragment
                if (granted) {
                    // A grant starts the scanner at once; a denial goes to the view model, so the
                    // fragment holds no retry state here.
                    fragment.qrReaderScanner.startScanning()
                } else {
                    fragment.viewModel.onCameraPermissionDenied()
                }
            }
            2 -> {
                result as Boolean
                val activity = target as Map2Activity
                // The decision comes from querying the system's current grants through the
                // helper's context rather than from the Boolean delivered to the callback.
                val helper = activity.permissionHelper
                // Either fine or coarse location is enough.
                val granted = arrayOf(
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION",
                ).any { ContextCompat.checkSelfPermission(helper.context, it) == PackageManager.PERMISSION_GRANTED }
                // The continuation is resumed once and then cleared, because resuming the same
                // continuation twice throws IllegalStateException. A null continuation makes the
                // result a no-op.
                activity.locationPermissionContinuation?.resume(granted)
                activity.locationPermissionContinuation = null
            }
            3 -> {
                val grants = result as Map<String, Boolean>
                val activity = target as CheckListActivity
                // An empty map also passes `all`, so it counts as granted.
                if (grants.values.all { it }) {
                    activity.checkListViewModel.locationState.permissionDenied.value = false
                    activity.checkListViewModel.onLocationPermissionGranted()
                } else if (grants["android.permission.ACCESS_FINE_LOCATION"] == false ||
                    grants["android.permission.ACCESS_BACKGROUND_LOCATION"] == false
                ) {
                    // Example: {FINE=true, BACKGROUND=false} reaches here, but the view model is
                    // told only if the current step is the location step and that step is not
                    // already complete. Keys absent from the map read as null, not false, so they
                    // do not trigger this.
                    val current = activity.currentCheckState
                    if (current == activity.locationCheckState && current != activity.completedCheckState) {
                        activity.checkListViewModel.onLocationPermissionDenied()
                    }
                }
            }
            4 -> {
                val activityResult = result as ActivityResult?
                val fragment = target as JaltaRexFragment
                // A null result or any code other than -1, such as a cancel (0), leaves the
                // fragment untouched.
                if (activityResult != null && activityResult.resultCode == -1) {
                    fragment.parentFragmentManager.R()
                }
            }
            // The lambda is read from the State each time a result arrives, so the latest value is
            // always the one invoked.
            5 -> (target as State<(Any?) -> Unit>).value(result)
            6 -> {
                val granted = result as Boolean
                val activity = target as WelcomeActivity
                // As in kind 2, clearing the continuation after resuming prevents a second resume
                // on a repeated callback.
                activity.permissionContinuation?.resume(granted)
                activity.permissionContinuation = null
            }
            else -> {
                val activityResult = result as ActivityResult?
                val activity = target as CouponListActivity
                // Only an OK result reloads the coupons; a cancelled screen changes nothing.
                if (activityResult != null && activityResult.resultCode == -1) {
                    activity.couponListViewModel.loadCoupons()
                }
            }
        }
    }
}
