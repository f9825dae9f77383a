/*
 * Bundles the callbacks a port bottom sheet hands back to its caller; each one defaults to a
 * no-op, so callers set only those they handle.
 */
package app.port

import app.model.Port

/**
 * As a data class, two instances are equal only when every property holds the same lambda
 * reference.
 */
internal data class JaltaRexBottomSheetActions(
    val onOpenMapClick: (String) -> Unit = {},
    val onAddressClick: (String) -> Unit = {},
    val onInformationLinkClick: (String) -> Unit = {},
    val onSetAsDestinationPortClick: (Port) -> Unit = {},
    val onImageClick: (List<PortImage>, Int) -> Unit = { _, _ -> },
    val onBusinessHoursClick: (BusinessHours) -> Unit = {},
    val onProblemReportClick: (Port) -> Unit = {},
    val onRideClick: (DeviceWithPort) -> Unit = {},
    val onCouponLinkClick: (String) -> Unit = {},
    val onSendSwipePortImageEvent: (String) -> Unit = {},
    val onFavoriteButtonClick: (Port) -> Unit = {},
    val onShareButtonClick: (Port) -> Unit = {},
    val onDeviceBadgeIconClick: (Port, DeviceBadgeIconInfo) -> Unit = { _, _ -> },
    val onJaltaRexBottomSheetStateChange: (SheetState) -> Unit = {},
)
