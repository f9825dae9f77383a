/*
 * Stores a no-argument composable lambda that only calls ChangeDestinationDuringRideDialogPreview.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:property-naming")
val changeDestinationDuringRideDialogPreviewLambda: @Composable () -> Unit =
    @Composable {
        ChangeDestinationDuringRideDialogPreview()
    }
