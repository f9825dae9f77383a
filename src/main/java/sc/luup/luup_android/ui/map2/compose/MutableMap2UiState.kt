/*
 * Holds the map screen's UI state as Compose snapshot state, so writing any delegated property
 * recomposes whatever reads it. The visibility flags for buttons, banners and filters are getters.
 * They are worked out on each read from mapState, user and the follow and route flags, so nothing
 * has to be kept in sync. The selection helpers compare pins by id to decide whether a port or
 * port-less device still shows its detail. A nested checker reads endPort's hours at call time,
 * and a plain flag that is not snapshot state tracks whether a problem report is required.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.google.maps.android.compose.CameraPositionState

import sc.luup.luup_android.common.Constants
import sc.luup.luup_android.core.entity.Area
import sc.luup.luup_android.core.entity.BehaviorAttentionContent
import sc.luup.luup_android.core.entity.City
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.core.entity.DeviceFilterType
import sc.luup.luup_android.core.entity.LuupLocation
import sc.luup.luup_android.core.entity.Port
import sc.luup.luup_android.core.entity.PortInfo
import sc.luup.luup_android.core.entity.ProceedJustBeforeRide
import sc.luup.luup_android.core.entity.Ride
import sc.luup.luup_android.core.entity.User
import sc.luup.luup_android.core.entity.isPaymentMethodNotSet
import sc.luup.luup_android.core.util.DateUtil
import sc.luup.luup_android.ui.map2.MapState

class MutableMap2UiState : Map2UiState {
    override var areas: List<Area>? by mutableStateOf(null)
    override var cities: List<City>? by mutableStateOf(null)
    override var contentState: Map2UiState.ContentState by mutableStateOf(Map2UiState.ContentState.LOADING)
    override var currentLocation: LuupLocation? by mutableStateOf(null)
    override var displayPortLessDevices: List<Device>? by mutableStateOf(null)
    override var displayPorts: List<Port>? by mutableStateOf(null)
    override var allPorts: List<Port>? by mutableStateOf(null)
    override var endPort: Port? by mutableStateOf(null)
    override var mapState: MapState by mutableStateOf(MapState.BeforeRide)
    override var portInfo: PortInfo by mutableStateOf(PortInfo())
    override var portLessDevices: List<Device> by mutableStateOf(emptyList())
    override var ridingDevice: Device? by mutableStateOf(null)
    override var ridingRide: Ride? by mutableStateOf(null)
    override var selectedPort: Port? by mutableStateOf(null)
    override var selectedPortLessDevice: Device? by mutableStateOf(null)
    override var shouldShowLocationPermissionDialog: Boolean by mutableStateOf(false)
    override var shouldShowProceedJustBeforeRideConfirmation: ProceedJustBeforeRide? by mutableStateOf(null)
    override var shouldShowConfirmDestinationPortDialog: Boolean by mutableStateOf(false)
    override var startDevice: Device? by mutableStateOf(null)
    override var startPort: Port? by mutableStateOf(null)
    override var user: User? by mutableStateOf(null)
    override var behaviorAttentionContent: BehaviorAttentionContent? by mutableStateOf(null)
    override var beforeRideCurrentPortPartialHeight: Int by mutableIntStateOf(0)
    override var portIdFromDeepLink: String? by mutableStateOf(null)
    override var portFromDeepLink: Port? by mutableStateOf(null)
    override var isFollowingMode: Boolean by mutableStateOf(false)
    override var isRouteDisplayed: Boolean by mutableStateOf(false)
    override var isQRCodeScannedBeforeRide: Boolean by mutableStateOf(false)
    override var isQRCodeScanned: Boolean by mutableStateOf(false)

    /**
     * This is a plain field, not snapshot state, so changing it through setProblemReportRequired
     * or clearProblemReportRequired does not by itself cause recomposition.
     */
    private var isProblemReportRequired: Boolean = false

    override var cameraPositionState: CameraPositionState? by mutableStateOf(null)

    /**
     * 指定されたportは選択中のportか
     */
    private fun isEqualToPort(port: Port): Boolean {
        // Compares by portId, so a different Port instance with the same id still counts as the
        // selected one.
        return selectedPort?.portId == port.portId
    }

    /**
     * 指定されたportlessDeviceは選択中のportLessDeviceか
     */
    private fun isEqualsToPorLessDevice(portLessDevice: Device): Boolean {
        // Uses the same id-based match as isEqualToPort, with documentId for devices.
        return selectedPortLessDevice?.documentId == portLessDevice.documentId
    }

    private fun isSelectedPinEmpty(): Boolean {
        return selectedPort == null && selectedPortLessDevice == null
    }

    fun clearProblemReportRequired() {
        isProblemReportRequired = false
    }

    /**
     * Prefers the device picked before the ride and falls back to the riding device; any type that
     * is not a kickboard maps to CYCLE. For example, a null startDevice and a kickboard
     * ridingDevice give KICKBOARD, and both null give null.
     */
    fun getDeviceFilterType(): DeviceFilterType? {
        return startDevice?.deviceType?.let {
            if (it.isKickboard) DeviceFilterType.KICKBOARD else DeviceFilterType.CYCLE
        } ?: ridingDevice?.deviceType?.let {
            if (it.isKickboard) DeviceFilterType.KICKBOARD else DeviceFilterType.CYCLE
        }
    }

    /**
     * 現在地ボタンが出るMapState
     */
    override val isNormalCurrentLocButtonVisible: Boolean get() {
        return mapState.isNormalButtonLayout
    }

    /**
     * 右端にあるメニュー（マイページ）開くボタンが出るMap State
     */
    override val isNormalMenuButtonVisible: Boolean get() {
        return mapState.isNormalButtonLayout && !mapState.isInSelectMode
    }

    /**
     * 目的地（サイクル）を選ぶためのボタンが出るMapState
     */
    override val isNormalSearchButtonVisible: Boolean get() {
        // Hidden whenever isRiding is true, even in the normal layout.
        return mapState.isNormalButtonLayout && !isRiding()
    }

    /**
     * ライディング中に出る少し小さい現在地ボタンが出るMapState
     */
    override val isRidingCurrentLocButtonVisible: Boolean get() {
        // Both this and isRidingReturnToCurrentLocButtonVisible need following mode off, but they
        // take opposite values of isRouteDisplayed, so they never show together.
        return mapState.isCompactButtonLayout && !isFollowingMode && !isRouteDisplayed
    }

    /**
     * 右端にあるメニュー（マイページ）開くボタンが出るMap State
     */
    override val isRidingMenuButtonVisible: Boolean get() {
        return mapState.isCompactButtonLayout && !mapState.isInSelectMode
    }

    /**
     * ライディング中RideSupportButtonが出るMapState
     */
    override val isRidingRideSupportButtonVisible: Boolean get() {
        return mapState.isRidingState && !mapState.isInSelectMode
    }

    /**
     * ライディング中ReturnToCurrentLocationButtonが出るMapState
     */
    override val isRidingReturnToCurrentLocButtonVisible: Boolean get() {
        return mapState.isRidingState && !isFollowingMode && isRouteDisplayed
    }

    /**
     * 目的地（サイクル）を選ぶためのボタンが出るMapState
     */
    override val isRidingSearchButtonVisible: Boolean get() {
        return mapState.isCompactButtonLayout
    }

    /**
     * リアルタイム乗車情報が出るライディング中mapState。
     */
    override val isRidingInfoVisible: Boolean get() {
        return mapState.isRidingState && !mapState.isInSelectMode
    }

    /**
     * 乗る前のQRコードスキャンボタンが出るMap State
     */
    override val isScanQRCodeButtonVisible: Boolean get() {
        // In a pre-ride state exactly one of this and isBeginRidePreparationButtonVisible is true,
        // split on whether the user's payment method is set.
        return mapState.isPreRideState && !user.isPaymentMethodNotSet()
    }

    /**
     * 支払い情報が未設定の時に出る利用手続きボタンが出るMap State
     */
    override val isBeginRidePreparationButtonVisible: Boolean get() {
        return mapState.isPreRideState && user.isPaymentMethodNotSet()
    }

    /**
     * EndPortのバナーメッセージが出るMapState
     */
    override val isBannerMessageVisible: Boolean get() {
        return mapState == MapState.BeforeRide
    }

    /**
     * Map上部のポートフィルタを表示する
     */
    override val isPortFilterVisible: Boolean get() {
        return mapState == MapState.BeforeRide
    }

    override val isCurrentPortPartialHeightCompact: Boolean get() {
        // True only at exactly the compact value of 90; the two setters below switch the height
        // between 90 and the initial 0.
        return this.beforeRideCurrentPortPartialHeight == BEFORE_RIDE_CURRENT_PORT_PARTIAL_HEIGHT_COMPACT
    }

    fun isProblemReportRequired(): Boolean {
        return isProblemReportRequired
    }

    fun isRiding(): Boolean {
        // A missing ride counts as not riding.
        return ridingRide?.isRiding == true
    }

    /**
     * debug用異常検知を発生させて強制ロック
     */
    override val isDebugForceLockButtonVisible: Boolean get() {
        // Needs all three conditions: a non-product build, an active ride and a riding device
        // whose type is a cycle; a null device hides the button.
        return !Constants.isProductBuild() && isRiding() && ridingDevice?.deviceType?.isCycle == true
    }

    /**
     * ローディングインジケータの表示
     */
    override val isLoading: Boolean get() {
        return contentState == Map2UiState.ContentState.LOADING
    }

    fun setBeforeRideCurrentPortPartialHeightToCompact() {
        this.beforeRideCurrentPortPartialHeight = BEFORE_RIDE_CURRENT_PORT_PARTIAL_HEIGHT_COMPACT
    }

    fun setBeforeRideCurrentPortPartialHeightToInitial() {
        this.beforeRideCurrentPortPartialHeight = 0
    }

    fun setPortType(deviceFilterType: DeviceFilterType) {
        // Does nothing when startPort is null. The port receives itself as countedPort, together
        // with endPort and startDevice. ridingDevice is fixed to null, and the one-hour offset
        // comes from the current mapState.
        startPort?.setPortType(
            countedPort = startPort,
            destinationPort = endPort,
            selectedDevice = startDevice,
            ridingDevice = null,
            deviceFilter = deviceFilterType,
            shouldOneHourAfterCurrent = mapState.shouldOneHourAfterCurrent,
        )
    }

    fun setProblemReportRequired() {
        isProblemReportRequired = true
    }

    fun shouldShowJaltaRex(port: Port): Boolean {
        // False only when this port, matched by id, is the selected pin. With no selection, or
        // with another pin selected, it returns true. For example, with selected port A, passing
        // port B gives true and passing port A gives false.
        return isSelectedPinEmpty() || !isEqualToPort(port)
    }

    fun shouldShowPortLessDeviceDetail(portLessDevice: Device): Boolean {
        // Mirrors shouldShowJaltaRex for port-less devices, matched by documentId.
        return isSelectedPinEmpty() || !isEqualsToPorLessDevice(portLessDevice)
    }

    /**
     * Reads endPort through getters on every call, so results follow the latest endPort without
     * rebuilding the checker. Missing hours default to 00:00 and 23:59, which is24Hours treats as
     * open all day.
     */
    inner class BusinessHoursChecker {
        private val openTime: String
            get() = endPort?.todayOpenTime ?: "00:00"
        private val closeTime: String
            get() = endPort?.todayCloseTime ?: "23:59"
        private val yesterdayCloseTime: String
            get() = endPort?.yesterdayCloseTime ?: "23:59"

        /**
         * The one-hour offset is fixed to false here, whatever mapState.shouldOneHourAfterCurrent
         * holds.
         */
        fun isInBusinessHours(): Boolean {
            // the current time is left to its default
            return DateUtil.isInBusinessHours(
                todayOpenTimeStr = openTime,
                todayCloseTimeStr = closeTime,
                yesterdayCloseTimeStr = yesterdayCloseTime,
                shouldOneHourAfterCurrent = false,
            )
        }

        fun is24Hours(): Boolean {
            // Ignores yesterdayCloseTime; only today's open and close strings must equal the
            // defaults exactly.
            return openTime == "00:00" && closeTime == "23:59"
        }
    }

    companion object {
        private const val BEFORE_RIDE_CURRENT_PORT_PARTIAL_HEIGHT_COMPACT = 90
    }

    /**
     * Created once per state object; because the inner class reads endPort only when called, its
     * position after the other properties does not matter.
     */
    val businessHoursChecker = BusinessHoursChecker()
}
