/*
 * Immutable state for the ride history screen, holding monthly rides, loading and dialog flags,
 * the recharge outcome, and the ride chosen for recharge. The defaults describe an idle, empty
 * screen with no dialogs shown.
 */
package sc.luup.luup_android.ui.ride_history.compose

import androidx.compose.runtime.Stable
import sc.luup.luup_android.core.entity.MonthlyRides
import sc.luup.luup_android.ui.common.activity.LaunchedFrom

@Stable
data class RideHistoryUiState(
    val monthlyRides: List<MonthlyRides> = emptyList(),
    val isLoading: Boolean = false,
    val reChargeRide: ReChargeRide = ReChargeRide.Unknown,

    val shouldShowErrorDialog: Boolean = false,
    val errorDialogMessage: String? = null,
    val shouldShowReChargeConfirmDialog: Boolean = false,
    val shouldShowReChargeSuccessDialog: Boolean = false,
    val shouldUpdatePaymentCompletedDialog: Boolean = false,

    val rideDocumentIdForReCharge: String? = null,
    val launchedFrom: LaunchedFrom = LaunchedFrom.Main
){
    /**
     * Recharge outcome, which starts as Unknown until a result arrives.
     */
    sealed class ReChargeRide{
        object Unknown : ReChargeRide()
        object Succeeded : ReChargeRide()
        data class Failure(val throwable: Throwable) : ReChargeRide()
        /**
         * Carries a client secret needed for a further step before the charge completes.
         */
        data class RequireAction(val clientSecret: String) : ReChargeRide()
    }
}
