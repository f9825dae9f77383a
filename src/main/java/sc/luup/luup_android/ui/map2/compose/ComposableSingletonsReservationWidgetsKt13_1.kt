/*
 * An empty no-op callback for places that need a handler but no action.
 */
package sc.luup.luup_android.ui.map2.compose

val ComposableSingletonsReservationWidgetsKt13: () -> Unit = {}
