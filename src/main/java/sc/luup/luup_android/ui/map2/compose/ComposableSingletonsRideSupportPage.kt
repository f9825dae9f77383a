/*
 * Builds the ride support menu with default actions and a plain modifier for reuse.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object `ComposableSingletons$RideSupportPageKt` {
    val `lambda-1`: @Composable () -> Unit = {
        RideSupportMenuContent(
            modifier = Modifier,
            actions = RideSupportBottomSheetActions()
        )
    }
    /**
     * Passes lambda-1 as the Surface content, so the menu draws on the Surface's default
     * background.
     */
    val `lambda-2`: @Composable () -> Unit = {
        Surface(
            content = `lambda-1`
        )
    }
}
