/*
 * Exposes one read-only Boolean per normal widget, such as the search, menu and QR-scan buttons,
 * telling whether it is shown; implementers supply the values.
 */
package sc.luup.luup_android.ui.map2.compose

interface NormalWidgetsVisibility {
    val isNormalSearchButtonVisible: Boolean
    val isNormalMenuButtonVisible: Boolean
    val isNormalCurrentLocButtonVisible: Boolean
    val isScanQRCodeButtonVisible: Boolean
    val isBeginRidePreparationButtonVisible: Boolean
    val isBannerMessageVisible: Boolean
    val isPortFilterVisible: Boolean
}
