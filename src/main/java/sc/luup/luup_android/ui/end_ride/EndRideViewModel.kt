/*
 * Ends a ride and turns the outcome into state that the end-ride screens observe. Callers may
 * first store a trouble report and a camera Uri. A call to finishRide then shows a loading
 * indicator and sends the stored report with the phone's battery readings to the finish use case.
 * On success it fetches the exit survey, publishes both through finishRide, and stops and uploads
 * the BLE scan report. On failure it hides the indicator and shows an error dialog through effect.
 */
package sc.luup.luup_android.ui.end_ride

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import sc.luup.luup_android.R
import sc.luup.luup_android.common.BatteryChecker
import sc.luup.luup_android.common.ResourceProvider
import sc.luup.luup_android.controller.BLEScanReportController
import sc.luup.luup_android.core.entity.ble.report.BLEScanReport
import sc.luup.luup_android.core.entity.EndRideReportData
import sc.luup.luup_android.core.entity.FirebaseFunctionsCommonException
import sc.luup.luup_android.core.entity.PaymentAlreadyCompletedException
import sc.luup.luup_android.core.entity.RideId
import sc.luup.luup_android.core.entity.UserId
import sc.luup.luup_android.ui.common.compose.DialogContentEffect
import sc.luup.luup_android.ui.common.compose.DialogEffect
import sc.luup.luup_android.use_case.FinishRideUseCase
import sc.luup.luup_android.usecase.GetFinishRideSurveyUseCase
import timber.log.Timber

@HiltViewModel
internal class EndRideViewModel @Inject constructor(
    private val finishRideUseCase: FinishRideUseCase,
    private val getFinishRideSurveyUseCase: GetFinishRideSurveyUseCase,
    private val batteryChecker: BatteryChecker,
    private val resourceProvider: ResourceProvider,
    val bleScanReportController: BLEScanReportController,
) : ViewModel() {

    /**
     * Read only when finishRide runs, so it must be set before that call; null means no report
     * goes with the ride.
     */
    private var reportData: EndRideReportData? = null
    /**
     * Starts as an empty holder, which isNotEmpty reports as false until a ride finishes.
     */
    private val _finishRide = MutableStateFlow(FinishRideHolder())
    val finishRide = _finishRide.asStateFlow()

    private val _cameraUri = MutableStateFlow<Uri?>(null)
    val cameraUri = _cameraUri.asStateFlow()

    private val _effect = MutableStateFlow(DialogContentEffect())
    val effect = _effect.asStateFlow()

    fun clearEndRideReportData() {
        reportData = null
    }

    fun finishRide(userId: UserId, rideId: RideId) {
        viewModelScope.launch {
            _effect.value = _effect.value.showIndicator()
            // Both calls sit in one runCatching, so if the survey fetch fails, the whole finish
            // counts as failed and no ride data is published.
            kotlin.runCatching {
                // Battery level, temperature and charging state are read at the moment of this
                // call.
                val ride = finishRideUseCase.invoke(
                    userId = userId,
                    rideId = rideId,
                    endRideReportData = reportData,
                    batteryLevel = batteryChecker.getLevel(),
                    batteryTemperature = batteryChecker.getBatteryTemperature(),
                    isCharging = batteryChecker.isCharging()
                )

                val survey = getFinishRideSurveyUseCase.invoke("1.85.2")
                FinishRideHolder(data = ride, survey = survey)
            }.onSuccess {
                _effect.value = _effect.value.hideIndicator()
                _finishRide.value = it
                // The ride has ended: the BLE scan stops and its report is sent for the ride.
                bleScanReportController.stopScan()
                // Upload errors are only logged; by this point the ride result is already
                // published, so a failed upload does not affect the screen.
                runCatching { bleScanReportController.uploadReport(rideId.rawValue, BLEScanReport.ReportType.RIDE_FINISH) }
                    .onFailure { e -> Timber.e(e) }
            }.onFailure { e ->
                (e as? PaymentAlreadyCompletedException)?.let { ex ->
                    _effect.value = _effect.value.hideIndicator()
                        .showErrorDialog(
                            DialogEffect(
                                title = resourceProvider.getString(R.string.common_error_title),
                                message = ex.message,
                                shouldResetMap = true,
                                generalButtonText = resourceProvider.getString(R.string.camera_preview_back_to_map)
                            )
                        )
                } ?: (e as? FirebaseFunctionsCommonException)?.let { ex ->
                    _effect.value = _effect.value.hideIndicator()
                        .showErrorDialog(
                            DialogEffect(
                                title = ex.title,
                                message = ex.message,
                                generalButtonText = null
                            )
                        )
                } ?: run {
                    // Reached only when the error is neither PaymentAlreadyCompletedException nor
                    // FirebaseFunctionsCommonException, because each earlier let returns Unit and
                    // stops the elvis chain. Only the PaymentAlreadyCompletedException case asks
                    // to reset the map, with a button back to it.
                    _effect.value = _effect.value.hideIndicator()
                        .showErrorDialog(
                            DialogEffect(
                                title = null,
                                message = resourceProvider.getString(R.string.camera_preview_unavailable),
                                generalButtonText = null
                            )
                        )
                }
                // Runs for every failure type, after the dialog has been chosen.
                Timber.e(e)
            }
        }
    }

    /**
     * Lets the screen check whether a trouble report is stored before it finishes the ride.
     */
    fun getHasReportData(): Boolean {
        return reportData != null
    }

    fun setCameraUri(cameraUri: Uri) {
        _cameraUri.value = cameraUri
    }

    /**
     * Replaces any earlier report; a later finishRide call sends this one.
     */
    fun setEndRideReportData(reportData: EndRideReportData) {
        this.reportData = reportData
    }
}
