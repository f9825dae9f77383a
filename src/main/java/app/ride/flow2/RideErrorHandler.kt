/*
 * Turns read-device errors and confirmations into dialogs and maps the pressed button to events
 * emitted on the view model's eventFlow. handleError is the dispatcher. A coroutine timeout gets a
 * fixed timeout message. Otherwise the status of a FirebaseFunctionsCommonException picks one of
 * the dialog methods, and anything else goes to showErrorMessage. Each method builds a dialog
 * state, suspends in showDialog until a result comes back, then emits at most one event, and
 * results it does not match are ignored. In every dialog method except emitIsSuccess,
 * OnGeneralButtonClicked emits ResetValueAndEndLoading, with withFinish false except in
 * showErrorMessage, which passes on its own argument.
 */
package app.ride.flow2

import analytics.events.ActionEvent
import analytics.events.ImpDialogEvent
import analytics.events.TapKickboardPrepareEvent
import app.dialog2.BaseButton
import app.dialog2.ButtonsSection
import app.dialog2.CloseButtonSection
import app.dialog2.LuupDialogUiState
import app.dialog2.TextSection
import app.dialog2.defaultMessage
import app.dialog2.defaultTitle
import app.dialog2.messageOrDefault
import app.dialog2.titleOrDefault
import app.dialog2.toUiState
import app.location.OnGeneralButtonClicked
import app.location.OnPrimaryButtonClicked
import app.location.OnSecondaryButtonClicked
import app.model.Confirmation
import app.model.FunctionsErrorStatus
import app.ui.components3.createDefaultStyle
import app.ui.components3.toDialogModel
import app.ui.components3.toErrorState
import app.ui.dialog.DialogHost
import app.ui4.AdaptiveString
import kotlinx.coroutines.TimeoutCancellationException
import sc.luup.luup_android.core.entity.FirebaseFunctionsCommonException

/**
 * Shows the error and confirmation dialogs of the read-device flow and
 * forwards the resulting events to [ReadDeviceViewModel].
 */
class RideErrorHandler(
    val viewModel: ReadDeviceViewModel
) : DialogHost() {

    /**
     * Shows the confirmation dialog, resets the loading state with [ResetValueAndEndLoading]
     * and returns whether the primary button was clicked.
     */
    suspend fun emitIsSuccess(usecaseResult: Confirmation): Boolean =
        when (showDialog(usecaseResult.toDialogModel()).also {
            // The reset runs inside also, after the dialog returns but before the result is
            // matched, so loading ends whichever button was pressed, including when the method
            // returns false.
            viewModel.eventFlow.emit(
                ResetValueAndEndLoading(withFinish = false),
            )
        }) {
            // Only the primary button counts as confirmation; closing or any other result yields
            // false.
            OnPrimaryButtonClicked -> true
            else -> false
        }

    // Handle functions errors
    suspend fun handleFunctionsError(e: FirebaseFunctionsCommonException) {
        // Title and message come from the exception's own defaults, and the single primary button
        // leads to device settings.
        val errorUi = LuupDialogUiState(
            text = TextSection(
                title = e.defaultTitle(),
                message = e.defaultMessage(),
            ),
            buttons = ButtonsSection(
                primaryButton = BaseButton(
                    text = AdaptiveString(R.string.functions_error_primary_button),
                ),
            ),
            closeButton = CloseButtonSection(
                text = AdaptiveString(R.string.common_close),
            ),
        )

        when (val result = showDialog(errorUi)) {
            // The primary path opens device settings without emitting a reset, so the loading
            // state is left as it was.
            OnPrimaryButtonClicked ->
                viewModel.eventFlow.emit(OpenActivityEvent(DeviceSettingsScreen))
            OnGeneralButtonClicked ->
                viewModel.eventFlow.emit(ResetValueAndEndLoading(withFinish = false))
            else -> Unit
        }
    }

    // Error dialog if PermissionDenied error
    suspend fun showErrorDialog(e: FirebaseFunctionsCommonException) {

        // This dialog has only a close button, so the only result acted on below is
        // OnGeneralButtonClicked; the string resources are fallbacks used when the exception
        // carries no title or message.
        val errorUi = LuupDialogUiState(
            text = TextSection(
                title = e.titleOrDefault(
                    AdaptiveString(R.string.read_ride_permission_error_title),
                ),
                message = e.messageOrDefault(
                    AdaptiveString(R.string.read_ride_permission_error_message),
                ),
            ),
            closeButton = CloseButtonSection(
                text = AdaptiveString(R.string.common_close),
            ),
        )

        when (val result = showDialog(errorUi)) {
            OnGeneralButtonClicked ->
                viewModel.eventFlow.emit(ResetValueAndEndLoading(withFinish = false))
            else -> Unit
        }
    }

// Method handle when other device qr used error
    suspend fun handleDifferentDeviceQr(qrValue: String) {
        // The value is stored before the dialog suspends because the primary branch reads
        // viewModel.lastQrValue, not the qrValue parameter, when it builds
        // ReturnJustRideStartAction.
        viewModel.lastQrValue = qrValue
        val errorDialog = LuupDialogUiState(
            text = TextSection(
                title = AdaptiveString(R.string.read_ride_different_dialog_title),
                message = AdaptiveString(R.string.read_ride_different_dialog_message),
            ),
            buttons = ButtonsSection(
                primaryButton = BaseButton(
                    text = AdaptiveString(R.string.close_and_end_last_ride),
                ),
            ),
            closeButton = CloseButtonSection(
                text = AdaptiveString(R.string.read_new_qr_action),
            ),
        )
        when (val result = showDialog(errorDialog)) {
            OnPrimaryButtonClicked -> {
                // The tap is tracked before the start-ride event is emitted.
                viewModel.analytics.eventManager.track(ActionEvent("tap_read_different_device_qr_dlg_ride", 0))
                viewModel.eventFlow.emit(ReturnJustRideStartAction(viewModel.lastQrValue))
            }

            OnGeneralButtonClicked ->
                viewModel.eventFlow.emit(ResetValueAndEndLoading(withFinish = false))

            else -> Unit
        }
    }

    // Choose error type and take action
    suspend fun handleError(e: Throwable) {
        when {
            // Checked first because a timeout has no Firebase status; the dialog gets only a title
            // and no exception.
            e is TimeoutCancellationException ->
                showErrorMessage(
                    title = AdaptiveString(R.string.read_timeout_error),
                    withFinish = false,
                )

            else -> when ((e as? FirebaseFunctionsCommonException)?.status) {
                // The safe cast yields a null status for any throwable that is not a
                // FirebaseFunctionsCommonException, and a null status falls through to the final
                // else. A non-null status means the cast succeeded, so the hard casts in the
                // branches below hold.
                FunctionsErrorStatus.ABORTED ->
                    showErrorMessage(
                        e,
                        message = AdaptiveString(R.string.read_aborted_error_message),
                        withFinish = false,
                    )

                // NOT_FOUND records an impression and then shows the port-check dialog, which does
                // not receive the exception.
                FunctionsErrorStatus.NOT_FOUND -> {
                    viewModel.analytics.eventManager.track(ImpDialogEvent())
                    reportPortCheck()
                }

                FunctionsErrorStatus.FAILED_PRECONDITION ->
                    handleFunctionsError(e as FirebaseFunctionsCommonException)

                // Permission errors log a named impression event before the dialog.
                FunctionsErrorStatus.PERMISSION_DENIED -> {
                    viewModel.analytics.eventManager.track(
                        ImpDialogEvent("imp_read_other_port_devices_error_dlg", 0)
                    )
                    showErrorDialog(e as FirebaseFunctionsCommonException)
                }

                // UNAVAILABLE is shown as a network error with separate settings shortcuts.
                FunctionsErrorStatus.UNAVAILABLE ->
                    handleNetworkError(e as FirebaseFunctionsCommonException)

                else -> showErrorMessage(e, withFinish = false)
            }
        }

    }

    // show error
    suspend fun showErrorMessage(
        e: Throwable? = null,
        title: AdaptiveString? = null,
        message: AdaptiveString? = null,
        withFinish: Boolean = false,
    ) {
        // e may be null, for example on the timeout path, where only a title is passed; toUiState
        // is called on the nullable receiver and gets the optional title and message overrides.
        val errorState = e.toUiState(title = title, message = message)

        when (val result = showDialog(errorState)) {
            OnGeneralButtonClicked ->
                viewModel.eventFlow.emit(ResetValueAndEndLoading(withFinish = withFinish))

            else -> Unit
        }
    }

    // report port check error
    suspend fun reportPortCheck() {
        // The dialog comes from createDefaultStyle rather than from the error. Its primary button
        // tracks a tap and opens the kickboard prepare screen.
        val errorState = createDefaultStyle()
        val result = showDialog(errorState)
        when (result) {
            is OnPrimaryButtonClicked -> {
                viewModel.analytics.eventManager.track(TapKickboardPrepareEvent())
                viewModel.eventFlow.emit(OpenActivityEvent(KickboardPrepareScreen))
            }

            OnGeneralButtonClicked -> {
                viewModel.eventFlow.emit(ResetValueAndEndLoading(withFinish = false))
            }

            else -> Unit
        }
    }

    // dialog if location not specified yet
    suspend fun showRetryDialog() {
        val errorUi = LuupDialogUiState(
            text = TextSection(
                title = AdaptiveString(R.string.qr_wait_for_location_title),
                message = AdaptiveString(R.string.wait_for_location_message),
            ),
            buttons = ButtonsSection(
                primaryButton = BaseButton(
                    text = AdaptiveString(R.string.retry),
                )
            ),
            closeButton = CloseButtonSection(
                text = AdaptiveString(R.string.common_close)
            ),
        )

        val result = showDialog(errorUi)
        when (result) {
            // Retry emits RideUseCases instead of a reset, so loading is not ended on this path.
            OnPrimaryButtonClicked ->
                viewModel.eventFlow.emit(RideUseCases)

            OnGeneralButtonClicked ->
                viewModel.eventFlow.emit(ResetValueAndEndLoading(withFinish = false))

            else -> Unit
        }
    }
    // Handle network error
    suspend fun handleNetworkError(error: FirebaseFunctionsCommonException) {
        // Here the dialog is derived from the exception. Primary opens port settings, secondary
        // opens network settings, and close resets.
        val errorState = error.toErrorState()

        when (val result = showDialog(errorState)) {
            OnPrimaryButtonClicked -> {
                viewModel.eventFlow.emit(OpenActivityEvent(PortSettingsScreen))
            }

            OnSecondaryButtonClicked -> {
                viewModel.eventFlow.emit(OpenActivityEvent(NetworkSettingsScreen))
            }

            OnGeneralButtonClicked -> {
                viewModel.eventFlow.emit(ResetValueAndEndLoading(withFinish = false))
            }

            else -> Unit
        }
    }
}
