/*
 * Routes values from many flows into the location view model, choosing the handling by an integer
 * mode fixed at construction rather than by the value's type. Each mode casts the value to the
 * type it expects, so a collector built with a mode that does not match its flow throws a cast
 * exception. Handlers push state into holders on the view model, open dialogs or navigation, and
 * move the camera. Mode 9 saves the current map mode, and mode 11 later reads it back to undo the
 * prohibition guide, then clears it.
 */
package app.location

import analytics.events.ScreenEvent
import androidx.lifecycle.viewModelScope
import app.guide.ProhibitionGuideLike
import app.log.Logger2
import app.brarobex.warning.BrarobexWarning
import app.map.AnimateCameraPosition
import app.map.DeviceScreen
import app.map.OffsetDirection
import app.map.OffsetValue
import app.map.OpenActivity
import app.map.ShowInsideProhibitedAreaNotification
import app.map.util.expandedBoundsPoints
import app.model.Behavior
import app.model.BehaviorType
import app.model.Device2
import app.model.LuupLocation
import app.sheet.ShowBottomSheetPlaceholder
import valvobex.SmallIconStyle
import app.ui.activity.ResultSinkPlaceholder
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * type selects the branch of emit for every value; any number without its own case, such as 14 or
 * -1, is handled as a LuupLocation.
 */
class MapStateCollector(
    private val viewModel: LocationViewModel,
    private val type: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                val connected = value as Boolean
                // A false value shows the default snackbar; a true value does nothing here, so the
                // snackbar is not hidden when the network returns.
                if (!connected) {
                    viewModel.snackbarStateHolder.setSnackbarUiState(
                        SmallIconStyle.DEFAULT
                    )
                }
            }
            11 -> {
                // Mode 11 clears the prohibition guide and restores the map mode saved by mode 9.
                resetAfterDelay(value as Boolean)
            }
            1 -> {
                val ports = value as List<*>

                // The first port list that arrives once a location is known clears the rendered
                // map; initialized is then reset, so later lists skip this step.
                if (viewModel.mapState.getCurrentLocation() != null && viewModel.initialized) {
                    viewModel.renderController.clear()
                    viewModel.initialized = false
                }

                // Re-optimizes only when the size differs from pendingOptimizeCount: with 12
                // pending, a new list of 12 ports is skipped even if its contents changed, while a
                // list of 13 is optimized.
                if (viewModel.pendingOptimizeCount != ports.size) {
                    viewModel.optimizeAllPorts(
                        source = "remote",
                        ports = ports
                    )
                }
            }


            2 -> {
                val isInBusinessHours = value as Boolean?

                Logger2.logger.info(
                    "DetermineBusinessHours | isInBusinessHoursFlow: $isInBusinessHours"
                )

                // Mode 2: null means the business-hours state is not known yet and is only logged.
                if (isInBusinessHours != null) {
                    viewModel.savedStateHandle["is_business_hours"] = isInBusinessHours

                    // The value is written to the saved state and read back, so the check below
                    // uses what the handle holds.
                    val isBusinessHours = viewModel.savedStateHandle.get<Any?>("is_business_hours")

                    when {
                        // Any value other than true opens a dialog: the simple one when the
                        // current ride can change its destination, otherwise the info dialog.
                        isBusinessHours != true -> {
                            val ride = viewModel.mapState.getRide()
                            val dialogActions = viewModel.dialogActions

                            if (ride != null && ride.canChangeDestination) {
                                dialogActions.showSimpleDialog()
                            } else {
                                dialogActions.showInfoDialog()
                            }
                        }
                    }
                }
            }

            3 -> {
                val convertMinuteToElapsedTimeText = value as String?


                Logger2.logger.info(
                    "DetermineRideTime | convertMinuteToElapsedTimeText: $convertMinuteToElapsedTimeText"
                )

                // Mode 3: a non-null elapsed-time text updates the ride time in the task router;
                // null is only logged.
                if (convertMinuteToElapsedTimeText != null) {
                    viewModel.taskRouter.updateState(
                        rideTimeText = convertMinuteToElapsedTimeText
                    )
                }
            }

            4 -> {
                val canZoomToCurrentLocation = value as Boolean

                // Mode 4 acts only on true. The event parameters fall back to 0.0 when no location
                // is known.
                if (canZoomToCurrentLocation) {
                    val currentLocation = viewModel.mapState.getCurrentLocation()
                    val latitude = currentLocation?.latitude ?: 0.0
                    val longitude = currentLocation?.longitude ?: 0.0

                    val params = mapOf(
                        "latitude" to latitude,
                        "longitude" to longitude
                    )

                    viewModel.eventManager.track(
                        ScreenEvent(
                            name = "map_auto_moves_to_currentlocation",
                            params = params
                        )
                    )

                    // Precondition: a current location and map bounds must exist at this point,
                    // because each !! throws if its value is null.
                    viewModel.updateCameraToLocation(
                        deviceLocation = viewModel.mapState.getCurrentLocation()!!,
                        zoom = null
                    )

                    val location = viewModel.mapState.getCurrentLocation()!!
                    // The recenter controller runs in viewModelScope, not in the coroutine
                    // collecting this flow.
                    viewModel.autoCameraRecenterController.start(
                        deviceLocation = location.toLatLng(),
                        mapPoints = viewModel.mapState.getMapBounds()!!.expandedBoundsPoints(),
                        scope = viewModel.viewModelScope
                    )

                }
            }

            5 -> {
                val nearByPorts = value as List<*>
                val cacheRepository = viewModel.cacheRepository

                // Mode 5 shows pending notifications for the nearby ports before caching the list
                // in the repository.
                viewModel.showPendingNotifications(nearByPorts)

                cacheRepository.nearByPorts.value = nearByPorts

            }

            6 -> {
                val result = value as ResultSinkPlaceholder

                // Mode 6 enables or disables the task dispatcher from the result's enabled flag.
                viewModel.taskDispatcher.setEnabled(result.enabled)
            }

            7 -> {
                val warning = value as BrarobexWarning

                viewModel.navigationActions.showWarning(warning)
            }

            8 -> {
                // Mode 8: a null result is skipped; otherwise its first and second values fill the
                // retry dialog.
                val result = value as StateFlowPlaceholder?

                if (result is StateFlowPlaceholder) {
                    val dialogActions = viewModel.dialogActions

                    dialogActions.showRetryDialog(null, result.first, result.second)
                }
            }

            9 -> {
                val showBottomSheet = value as ShowBottomSheetPlaceholder

                when (showBottomSheet) {
                    is ShowBottomSheetPlaceholder.Sheet -> {
                        // Mode 9, Sheet: the current map UI state is saved in mapMode so that mode
                        // 11 can restore it.
                        viewModel.mapMode = viewModel.mapState.getMapUiState()

                        val prohibitionGuideList = showBottomSheet.prohibitionGuideList
                        viewModel.rideUiState.update(prohibitionGuideList = prohibitionGuideList)

                        // Device and ports come from cameraState; when it is null, all three are
                        // null and the holders below are cleared.
                        val device = viewModel.cameraState
                        val startDevice = device?.startDevice
                        val startPort = device?.startPort
                        val endPort = device?.endPort
                        // The binder's owner has its own map state holder, which gets the camera
                        // state's device and ports before that owner refreshes.
                        val viewModel2 = viewModel.mapPortBinder.owner
                        val deviceState = viewModel2.mapStateHolder.deviceOnly
                        val startPortState = viewModel2.mapStateHolder.startPort
                        val endPortState = viewModel2.mapStateHolder.endPort

                        deviceState.value = startDevice
                        startPortState.value = startPort
                        endPortState.value = endPort
                        viewModel2.refreshMap()
                        viewModel2.refreshPorts()
                    }

                    is ShowBottomSheetPlaceholder.Other -> {
                        // Other opens the device screen only when the camera state has a start
                        // device; otherwise nothing happens.
                        viewModel.cameraState
                            ?.startDevice
                            ?.let {
                                val device = it
                                val action = OpenActivity(DeviceScreen(device))

                                viewModel.linkNavigator.navigate(action)
                            }
                    }
                }
            }

            10 -> {
                val result = value as ProhibitionGuideLike

                // Mode 10 shows a single guide and animates the camera to its focus location at
                // zoom 15.
                viewModel.rideUiState.update(prohibitionGuide = result)
                viewModel.cameraMoveEffect.emit(
                    AnimateCameraPosition(
                        target = LatLng(
                            result.mapFocusLocation.latitude,
                            result.mapFocusLocation.longitude
                        ),
                        zoom = 15F,
                        padding = OffsetValue(direction = OffsetDirection)
                    )
                )
            }

            12 -> {
                val behaviors = value as List<Behavior>

                updateBehaviors(behaviors)
            }
            13 -> {
                // Mode 13 receives devices from PlaceSearchCoroutine and stores each one in the
                // holder and in the task router.
                val device = value as Device2
                viewModel.mapStateHolder.selectedDevice.value = device

                viewModel.taskRouter.updateState(
                    selectedDevice = device
                )
            }
            else -> {
                // Default branch: every mode without its own case treats the value as the device
                // location.
                val location = value as LuupLocation
                viewModel.mapStateHolder.currentLocation.value = location

                // Coordinates are saved as strings, so a latitude of 35.5 is stored as "35.5".
                viewModel.previousLocationUseCase.save(
                    latitude = location.latitude.toString(),
                    longitude = location.longitude.toString()
                )
                viewModel.lastDeviceLocation = location

                val mapUiState = viewModel.mapState.getMapUiState()

                // The location is reported and applied to the service only before a ride or while
                // pinning a port; in any other map state it is only stored.
                if (mapUiState is BeforeRideState ||
                    mapUiState is PinPort
                ) {
                    viewModel.locationReporter.reportLocation(
                        location = location
                    )

                    viewModel.serviceHolder.applyState(
                        location = location
                    )
                }
            }
        }
    }



    /**
     * Handles behaviors in list order. Each type is first mapped to a private code; unknown types
     * map to -1, which matches no case, so they are only logged.
     */
    suspend fun updateBehaviors(behaviors: List<Behavior>) {
        behaviors.forEach { behavior ->
            Logger2.logger.info("updateBehaviorUseCase. behavior: $behavior")

            val behaviorType = behavior.type
            val type = when (behaviorType) {
                BehaviorType.FORCE_UPDATE -> FORCE_UPDATE
                BehaviorType.PROHIBITED_ZONES_ESCAPE -> PROHIBITED_ZONES_ESCAPE
                BehaviorType.ATTENTION_CONTENT -> ATTENTION_CONTENT
                else -> -1
            }

            when (type) {
                FORCE_UPDATE -> {
                    val content = behavior.content

                    // FORCE_UPDATE and PROHIBITED_ZONES_ESCAPE act only when the behavior carries
                    // content.
                    if (content != null) {
                        viewModel.taskRouter.updateState(content = content)
                    }
                }

                PROHIBITED_ZONES_ESCAPE -> {
                    val content = behavior.content

                    if (content != null) {
                        viewModel.linkNavigator.navigate(ShowInsideProhibitedAreaNotification(content))
                    }
                }

                ATTENTION_CONTENT -> {
                    // ATTENTION_CONTENT assigns the value even when it is null, which clears the
                    // holder.
                    viewModel.mapStateHolder.attentionContent.value = behavior.attentionContent
                }
            }
        }
    }

    /**
     * 禁止エリアのガイド表示をクリアし、保存していた表示モードに応じて地図の状態を元に戻します
     */
    private suspend fun resetAfterDelay(bigFlag: Boolean) {
        // Clears both the guide list set by mode 9 and the single guide set by mode 10.
        viewModel.rideUiState.prohibitionGuideList = emptyList()
        viewModel.rideUiState.prohibitionGuide = null

        // Restores the map according to the mode saved by mode 9; null and any other state take
        // the else branch.
        when (viewModel.mapMode) {
            PinPort -> {
                viewModel.mapPortBinder.showSheet(null, null)
            }

            BeforeRideSelectDestinationState -> {
                // The local viewModel shadows the field, so clearing the end port and the
                // refreshes act on the binder's owner.
                val viewModel = viewModel.mapPortBinder.owner

                viewModel.mapStateHolder.endPort.value = null
                viewModel.refreshMap()
                viewModel.refreshPorts()
            }

            else -> {
                // In other modes, waits 500 ms before refreshing the map and ports.
                delay(500)
                viewModel.refreshMap()
                viewModel.refreshPorts()
            }
        }

        // Once mapMode is cleared, a later reset with no new mode 9 takes the else path.
        viewModel.mapMode = null
    }

}

/**
 * Local codes for behavior types, separate from the mode numbers used by emit.
 */
private const val FORCE_UPDATE = 1
private const val PROHIBITED_ZONES_ESCAPE = 2
private const val ATTENTION_CONTENT = 3
