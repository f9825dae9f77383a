/*
 * Holds fixed composable lambdas that draw RidingOperationContent with default, empty action
 * objects, each in a different MapState. The first three call the content directly. lambda4 wraps
 * lambda3 in a Material Surface.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import sc.luup.luup_android.core.entity.BehaviorAttentionContent
import sc.luup.luup_android.ui.map2.MapState

object ComposableSingletonsRidingOperationContent {
    val lambda1: @Composable () -> Unit =
        { -> RidingOperationContent(action = RidingOperationContentAction(), behaviorAttentionContent = null, mapState = MapState.SelectPort, mapFloatingButtonActions = MapFloatingButtonActions()) }

    val lambda2: @Composable () -> Unit =
        { -> RidingOperationContent(action = RidingOperationContentAction(), behaviorAttentionContent = null, mapState = MapState.BeginningRide, mapFloatingButtonActions = MapFloatingButtonActions()) }

    /**
     * Only this lambda passes a BehaviorAttentionContent, with its title and body as Detail
     * entities; the others pass null.
     */
    val lambda3: @Composable () -> Unit =
        { -> RidingOperationContent(action = RidingOperationContentAction(), behaviorAttentionContent = BehaviorAttentionContent(title = BehaviorAttentionContent.Detail(entity = "提供エリア外"), content = BehaviorAttentionContent.Detail(entity = "提供エリア外は走行禁止です。速やかにお戻りください。")), mapState = MapState.BeforeRide, mapFloatingButtonActions = MapFloatingButtonActions()) }

    /**
     * Uses lambda3 as the Surface content, so any change to lambda3 also changes what this lambda
     * draws.
     */
    val lambda4: @Composable () -> Unit =
        { -> Surface(content = lambda3) }
}
