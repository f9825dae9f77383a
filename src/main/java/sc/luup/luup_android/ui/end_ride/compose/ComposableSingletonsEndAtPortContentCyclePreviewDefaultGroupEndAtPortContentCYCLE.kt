/*
 * Wraps a call to EndAtPortContentCyclePreview in a stored composable lambda that takes no
 * arguments.
 */
package sc.luup.luup_android.ui.end_ride.compose

import androidx.compose.runtime.Composable

val EndAtPortContentCyclePreviewLambda: @Composable () -> Unit =
    {
        EndAtPortContentCyclePreview()
    }
