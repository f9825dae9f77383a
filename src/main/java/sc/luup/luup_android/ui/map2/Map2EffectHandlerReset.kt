/*
 * Public suspending wrapper that delegates effect clearing to the handler's reset.
 */
package sc.luup.luup_android.ui.map2

suspend fun Map2ViewModel.Map2EffectHandler.resetEffects() {
    reset()
}
