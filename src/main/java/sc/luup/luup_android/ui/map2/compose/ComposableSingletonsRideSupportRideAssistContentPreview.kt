/*
 * Wraps the ride assist content preview in one shared, parameterless composable lambda.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$RideSupportRideAssistContentPreviewDefaultGroupRideSupportRideAssistContentPreviewKt` {
    val `lambda-1`: @Composable () -> Unit = {
        RideSupportRideAssistContentPreview()
    }
}
