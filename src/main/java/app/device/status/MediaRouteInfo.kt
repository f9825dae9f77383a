/*
 * Holds the selected media route's type label and speaker flags.
 */
package app.device.status

internal data class MediaRouteInfo(val deviceTypeName: String, val isBluetooth: Boolean, val isDeviceSpeaker: Boolean) {
    val isNotDeviceSpeaker = !isDeviceSpeaker
}
