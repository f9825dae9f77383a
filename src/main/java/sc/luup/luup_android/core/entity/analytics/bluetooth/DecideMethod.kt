/*
 * Choices for the decide_method parameter, each carrying its lowercase logged string.
 */
package sc.luup.luup_android.core.entity.analytics.bluetooth

enum class DecideMethod(val value: String) {
    BLE("ble"),
    QR("qr"),
    KEYBOARD("keyboard"),
}
