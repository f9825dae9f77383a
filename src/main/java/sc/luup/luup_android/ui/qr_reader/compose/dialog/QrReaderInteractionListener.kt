/*
 * Declares the callbacks a QR reader dialog can invoke to open settings, history, preparation or
 * payment screens, to reset loading, and to report a ride start.
 */
package sc.luup.luup_android.ui.qr_reader.compose.dialog

interface QrReaderInteractionListener {

    fun goToAppDetailsSetting()

    fun goToRideHistory()

    fun goToPreparation()

    fun goToCreditCardRegistration()

    fun goToPaymentInfo()

    fun resetValueAndEndLoadingWithFinish()

    fun resetValueAndEndLoading()

    /**
     * Reports whether a QR code was read, together with the serial number.
     */
    fun returnJustRideStartAction(isQrRead: Boolean, serialNumber: String)
}
