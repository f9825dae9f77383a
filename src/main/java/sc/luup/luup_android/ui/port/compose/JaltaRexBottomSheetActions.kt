/*
 * Collects the click and event callbacks of a port bottom sheet into one value. Every callback
 * defaults to a no-op, so callers override only the handlers they need. Image clicks receive
 * storage references plus an Int, and badge clicks pair the Port with count info.
 */
package sc.luup.luup_android.ui.port.compose

import com.google.firebase.storage.StorageReference
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.core.entity.LabelItem
import sc.luup.luup_android.core.entity.Port

/**
 * As a data class, equality compares lambda references, so lambdas recreated per call produce
 * unequal instances.
 */
data class JaltaRexBottomSheetActions(
    val onOpenMapClick: ((port: Port) -> Unit) = { _ -> },
    val onAddressClick: ((port: Port) -> Unit) = { _ -> },
    val onInformationLinkClick: (labelItem: LabelItem) -> Unit = { _ -> },
    val onSetAsDestinationPortClick: ((port: Port) -> Unit) = { _ -> },
    val onImageClick: ((List<StorageReference>, int: Int) -> Unit) = { _, _ -> },
    val onBusinessHoursClick: (port: Port) -> Unit = { _ -> },
    val onProblemReportClick: (port: Port) -> Unit = { _ -> },
    val onRideClick: (device: Device) -> Unit = { _ -> },
    val onCouponLinkClick: (port: Port) -> Unit = { _ -> },
    val onSendSwipePortImageEvent: (inViewLogParam: InViewLogParam) -> Unit = { _ -> },
    val onFavoriteButtonClick: (port: Port) -> Unit = { _ -> },
    val onShareButtonClick: (port: Port) -> Unit = { _ -> },
    val onDeviceBadgeIconClick: (port: Port, deviceListBadgeIconInfo: DeviceBadgeIconInfo) -> Unit = { _, _ -> },
) {
    // Passed along with a badge tap: available vehicle count and whether it concerns kickboards.
    data class DeviceBadgeIconInfo(
        val availableVehicleCount: Int,
        val isKickboard: Boolean,
    )
}
