/*
 * Public suspending wrapper passing a Map2Effect straight to the handler's update.
 */
package sc.luup.luup_android.ui.map2

import sc.luup.luup_android.ui.map2.compose.Map2Effect

suspend fun Map2ViewModel.Map2EffectHandler.updateEffect(effect: Map2Effect) {
    update(effect)
}
