/*
 * Stores the RideStartMessageDialogWithPrimaryButtonPreview call in a composable lambda, adding no
 * arguments or state of its own.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable

object ComposableSingletonsRideStartMessageDialogWithPrimaryButtonPreviewDefaultGroupRideStartMessageDialogWithPrimaryButtonPreviewKt {
    internal val lambda_1: @Composable (() -> Unit) = @Composable {
        RideStartMessageDialogWithPrimaryButtonPreview()
    }
}
