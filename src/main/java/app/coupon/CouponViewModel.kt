/*
 * Holds the state shared by the coupon continuations and lambdas: registerState, which uiState
 * exposes as the same object; the register use case; a rendezvous Channel, so each send suspends
 * until snackbarFlow's collector takes the value and each value reaches one collector; a snackbar
 * holder and scheduler; and a DialogActions bound to this model.
 */
package app.coupon

import androidx.lifecycle.ViewModel
import app.dialog.DialogActions
import app.events.AnalyticsTracker
import app.ui.shared.SnackbarScheduler
import app.ui.shared.StateHolder
import app.usecase.GeoHashPortsUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class CouponViewModel(
    registerCouponUseCase: GeoHashPortsUseCase,
    val snackbarScheduler: SnackbarScheduler,
    val eventManager: AnalyticsTracker,
) : ViewModel() {

    val registerCoupon: GeoHashPortsUseCase = registerCouponUseCase

    val registerState: SwipeWidget = SwipeWidget(0)

    val uiState: SwipeWidget = registerState

    val pendingEvents: Channel<OpenActivity> = Channel()

    val snackbarFlow: Flow<OpenActivity> = pendingEvents.receiveAsFlow()

    val snackbarState: StateHolder = StateHolder()

    val errorHandler: DialogActions = DialogActions(this)
}
