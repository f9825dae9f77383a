/*
 * Holds a third empty, non-composable lambda that does nothing when invoked.
 */
package sc.luup.luup_android.ui.end_ride.compose

val ComposableSingletonsEndAtPortPage5_3: () -> Unit = {}
