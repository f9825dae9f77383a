package sc.luup.luup_android.ui.map2.compose

/**
 * Callback for [Map2SelectModeHeader] that does nothing.
 */
internal object Map2SelectModeHeaderCloseClick : () -> Unit {
    /**
     * Being an object, this is one shared instance wherever the callback is used.
     */
    override fun invoke() {
    }
}
