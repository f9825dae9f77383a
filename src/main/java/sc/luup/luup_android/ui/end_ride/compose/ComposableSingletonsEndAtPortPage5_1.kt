/*
 * Holds an empty, non-composable lambda whose invocation has no effect at all.
 */
package sc.luup.luup_android.ui.end_ride.compose

val ComposableSingletonsEndAtPortPage5_1: () -> Unit = {}
