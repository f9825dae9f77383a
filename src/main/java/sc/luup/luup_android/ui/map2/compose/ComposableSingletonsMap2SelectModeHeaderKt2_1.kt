package sc.luup.luup_android.ui.map2.compose

/**
 * Callback for [Map2SelectModeHeader] that does nothing.
 */
internal object ComposableSingletonsMap2SelectModeHeaderKt2_1 : () -> Unit {
    /**
     * Being an object, this is one shared instance wherever the callback is used.
     */
    override fun invoke() {
    }
}
