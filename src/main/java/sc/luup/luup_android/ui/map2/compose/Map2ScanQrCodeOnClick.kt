/*
 * A click handler singleton for the scan button; invoke does nothing.
 */
package sc.luup.luup_android.ui.map2.compose

internal data object Map2ScanQrCodeOnClick : () -> Unit {

    override fun invoke() = Unit
}
