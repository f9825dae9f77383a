/*
 * Holds the dependencies and observable UI state shared by the ride check jobs, which read and
 * write its fields directly instead of calling view-model methods. Jobs send one-off events into
 * eventFlow, and the screen consumes them through eventStateFlow. It also listens for sensor
 * events, filtering ambient temperature readings without keeping them.
 */
package app.checklist

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.api.GetUserUseCase
import app.api.LockDeviceUseCase
import app.config2.ForegroundServiceManager
import app.data.remote.CommonPreferencesStore
import app.data.remote.CommonSettingsRepository
import app.data.remote.PortApiConfigSource
import app.data.remote.ProhibitionGuideRepository
import app.dialog.DialogActions
import app.ekyc.flow.ResourceHub
import app.lifecycle.LifecycleTracker
import app.nfc.FieldKey
import app.ride.RideStartAnalytics
import app.ride.flow3.MediaPlayStatusReporter
import app.ride.flow3.ProceedJustBeforeRideController
import app.state.RideInfoState
import app.state.TextDataState
import app.ui.shared.ComposeHelpers
import kotlinx.coroutines.flow.receiveAsFlow
import location.ApiService

class RideCheckViewModel(
    val savedStateHandle: SavedStateHandle,
    val changeStateUseCase: RideStartAnalytics,
    val locationReadUseCase: ApiService,
    val foregroundServiceManager: ForegroundServiceManager,
    val corporateModeAnimationGuideRepository: CommonSettingsRepository,
    val corporateModeTutorialRepository: CommonPreferencesStore,
    val remoteConfigRepository: PortApiConfigSource,
    val proceedJustBeforeRideController: ProceedJustBeforeRideController,
    val periodicMediaStatusLogController: MediaPlayStatusReporter,

    val eventManager: ResourceBoundUseCase,

    val checkEarphoneAlertDialogUseCase: ResourceHub,

    val prohibitionGuideRepository: ProhibitionGuideRepository,

    ) : ViewModel(), SensorEventListener {

    /**
     * Null events and readings from other sensor types are ignored, and a matching reading changes
     * no state.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        event?.takeIf { it.sensor.type == Sensor.TYPE_AMBIENT_TEMPERATURE }?.let {
            // The first reading is read but not used
            it.values.firstOrNull()
        }
    }


    var sensorManager: SensorManager? = null


    val rideModeState = TextDataState()

    /**
     * Alias of rideModeState: both names refer to the same object, so a write through either is
     * seen through the other.
     */
    val recentRideModeState = rideModeState
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }
    val eventFlow = ComposeHelpers.createChannel()

    /**
     * receiveAsFlow makes each event go to only one collector, so a restarted collector does not
     * receive events already consumed.
     */
    val eventStateFlow =
        eventFlow
            .receiveAsFlow()

    /**
     * Its selectedIndex is written by RideStateUpdateJob and the pager handler (kind 0) and read
     * by RideStartLocationJob to pick the billing unit.
     */
    val checkListState = GetUserUseCase()

    val rideInfoState = RideInfoState()

    val rideDisplayState = LockDeviceUseCase()

    val dialogController = DialogActions(this)

    val lifecycleTracker = LifecycleTracker()

    val sensorTimeoutController = FieldKey(this, 11)


}
