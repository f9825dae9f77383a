/*
 * Applies each list of behaviors from the flow to the map view model, in list order. Header
 * content goes into the riding info state. Notification content that reports a notification raises
 * the inside-prohibited-area effect. Attention behaviors set the attention content on the map UI
 * state. Any other type is ignored.
 */
package sc.luup.luup_android.ui.map2

import kotlinx.coroutines.flow.FlowCollector

import sc.luup.luup_android.core.entity.Behavior
import sc.luup.luup_android.core.entity.Behavior.BehaviorType
import sc.luup.luup_android.ui.map2.compose.Map2Effect

import timber.log.Timber

/**
 * [Behavior] を更新するハンドラー。
 */
internal class Map2ViewModelBehaviorCollector(
    private val model: Map2ViewModel,
) : FlowCollector<List<Behavior>> {
    /**
     * Each entry is applied on its own. An empty list changes nothing, and with several attention
     * entries the last one in the list is what stays in the map UI state.
     */
    override suspend fun emit(behaviors: List<Behavior>) {
        for (behavior in behaviors) {
            Timber.d("updateBehaviorUseCase. behavior: $behavior")

            when (behavior.type) {
                BehaviorType.HEADER -> {
                    // A header behavior with null content is skipped and leaves the riding info
                    // state as it was.
                    behavior.content?.let { content ->
                        model._ridingInfoUiState.update(content)
                    }
                }

                BehaviorType.NOTIFICATION -> {
                    // No effect is sent when content is null or when isNotificationPresent()
                    // returns false.
                    behavior.content?.also { content ->
                        if (content.isNotificationPresent()) {
                            model.map2EffectHandler.update(
                                Map2Effect.ShowInsideProhibitedAreaNotification(behavior),
                            )
                        }
                    }
                }

                BehaviorType.ATTENTION -> {
                    model._map2UiState.behaviorAttentionContent =
                        behavior.attentionContent
                }

                else -> {
                    // 何もしない
                }
            }
        }
    }
}
