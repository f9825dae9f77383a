/*
 * A shared no-argument lambda that does nothing when called.
 */
package sc.luup.luup_android.ui.map2.compose

@Suppress("ktlint:standard:max-line-length")
internal val ComposableSingletonsReservationSupportBottomSheetPageKt31: Function0<Unit> =
    {}
