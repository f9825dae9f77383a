/*
 * Renders RideSupportUnlockAssistContent with two no-op callbacks, the second being the shared
 * unlockAssistNextActionClick lambda.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
internal val unlockAssistContentSample: @Composable () -> Unit =
    @Composable {
        RideSupportUnlockAssistContent(
            {},
            unlockAssistNextActionClick,
        )
    }
