/*
 * Picks the map marker bitmap and drawing order for a port, so that the ride's goal and start pins
 * and any selected pin sit above ordinary pins. The public entry point tests the goal port first,
 * then the start port, then falls back to the filter-driven status icons. getPinUiType turns the
 * current filter and the port's device filter into a badge type. The three z-index helpers then
 * order the pins.
 */
package sc.luup.luup_android.extension

import com.google.android.gms.maps.model.BitmapDescriptor
import sc.luup.luup_android.core.entity.DeviceFilterType
import sc.luup.luup_android.core.entity.PinUiType
import sc.luup.luup_android.core.entity.Port
import sc.luup.luup_android.core.entity.PortFilterType
import sc.luup.luup_android.core.entity.PortType
import sc.luup.luup_android.ui.map2.ZoomType
import sc.luup.luup_android.ui.map2.compose.MarkerIcons

fun Port.getMarkerIconAndZIndex(
    selected: Boolean,
    zoomType: ZoomType,
    filterType: PortFilterType,
    endPort: Port?,
    startPort: Port?,
    currentRideId: String,
    isReserving: Boolean,
    markerIcons: MarkerIcons
): Pair<BitmapDescriptor, Float> {
    // A null endPort or startPort makes its branch value null, so that branch cannot match this
    // port. When one port is both goal and start, the goal branch wins because it is tested first.
    return when (portId) {
        endPort?.portId -> {
            // The goal pin always uses the RETURNABLE badge, whatever the filter.
            val icon = markerIcons.goalIcons.find(
                getPinUiType(PortFilterType.RETURNABLE)
            )
            icon.getIcon(
                isSelected = selected
            ) to getEndPortZIndex(
                selected,
                currentRideId,
                isReserving
            )
        }

        startPort?.portId -> {
            // The start pin always uses the RIDEABLE badge.
            val icon = markerIcons.startIcons.find(
                getPinUiType(PortFilterType.RIDEABLE)
            )
            icon.getIcon(
                isSelected = selected
            ) to getStartPortZIndex(
                selected,
                currentRideId,
                isReserving
            )
        }

        else -> {
            // Ordinary pins take both their icon set and their badge from the active filter, and
            // their icon also varies with the zoom level.
            markerIcons.mapStatusIcons.find(
                filterType,
                getPinUiType(filterType)
            ).getIcon(
                getPortType(filterType),
                selected,
                zoomType
            ) to getDefaultZIndex(
                selected, filterType
            )
        }
    }
}

/**
 * Chooses the badge from the device-based badges when searching for rideable ports and from the
 * capacity-based badges when searching for returnable ports. The variant depends on the port's
 * device filter: normal, cycleOnly or kickboardOnly.
 */
private fun Port.getPinUiType(portFilterType: PortFilterType): PinUiType {
    return when (portFilterType) {
        PortFilterType.RIDEABLE -> {
            when (deviceFilterType) {
                DeviceFilterType.BOTH -> pinBadgeUi?.searchType?.device?.normal
                DeviceFilterType.CYCLE -> pinBadgeUi?.searchType?.device?.cycleOnly
                DeviceFilterType.KICKBOARD -> pinBadgeUi?.searchType?.device?.kickboardOnly
            }
        }

        PortFilterType.RETURNABLE -> {
            when (deviceFilterType) {
                DeviceFilterType.BOTH -> pinBadgeUi?.searchType?.capacity?.normal
                DeviceFilterType.CYCLE -> pinBadgeUi?.searchType?.capacity?.cycleOnly
                DeviceFilterType.KICKBOARD -> pinBadgeUi?.searchType?.capacity?.kickboardOnly
            }
        }
    } ?: PinUiType.NONE
}

/**
Zindex値を変更し、
指定のマーカーがリアルタイムで
他のマーカーより前面に来るようにする
選択中 100
キャンペーン・割引など 3
通常 2
DISABLE またはタイプなし 1
 */
private fun Port.getDefaultZIndex(
    isSelected: Boolean,
    filterType: PortFilterType
): Float {
    val type = getPortType(filterType)
    val pinType = getPinUiType(filterType)

    return when {
        // Selection is checked first, so a selected pin is raised to 100 even when the port is
        // DISABLE.
        isSelected -> 100f
        type == PortType.DISABLE || type == null -> 1f
        else -> {
            // Campaign-like badges (PRESENT, DISCOUNT and the two incentive types) get 3. Every
            // other badge, NONE included, gets 2.
            when(pinType){
                PinUiType.PRESENT,
                PinUiType.DISCOUNT,
                PinUiType.KICKBOARD_INCENTIVE,
                PinUiType.CYCLE_INCENTIVE,
                -> 3f
                else -> 2f
            }
        }
    }
}

/**
Zindex値を変更し、
指定のマーカーがリアルタイムで
他のマーカーより前面に来るようにする
選択中 100
乗車中（予約中でない） 7
それ以外 6
 */
private fun getEndPortZIndex(
    selected: Boolean,
    currentRideId: String,
    isReserving: Boolean
): Float {
    return when {
        selected -> 100f
        // During an active ride that is not a reservation, the goal pin gets 7 and the start pin
        // gets 6, so the destination is drawn on top. Otherwise the order flips.
        currentRideId.isBlank() || isReserving -> 6f
        else -> 7f
    }
}

/**
Zindex値を変更し、
指定のマーカーがリアルタイムで
他のマーカーより前面に来るようにする
選択中 100
乗車中（予約中でない） 6
それ以外 7
 */
private fun getStartPortZIndex(
    selected: Boolean,
    currentRideId: String,
    isReserving: Boolean
): Float {
    return when {
        selected -> 100f
        currentRideId.isBlank() || isReserving -> 7f
        else -> 6f
    }
}
