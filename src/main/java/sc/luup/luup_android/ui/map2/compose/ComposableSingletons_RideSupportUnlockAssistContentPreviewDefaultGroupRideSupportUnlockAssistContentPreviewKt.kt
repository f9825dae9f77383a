/*
 * Keeps one shared composable instance of the unlock-assist content preview body, created with
 * this object and reused across compositions. Its key matches the body's trace key.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.functions.Function2

object ComposableSingletons_RideSupportUnlockAssistContentPreviewDefaultGroupRideSupportUnlockAssistContentPreviewKt {
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(1207072042, false, ComposableSingletons_RideSupportUnlockAssistContentPreviewDefaultGroupRideSupportUnlockAssistContentPreviewKt_1) as Function2<Composer, Int, Unit>
}
