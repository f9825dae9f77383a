package sc.luup.luup_android.ui.map2.compose

/**
 * Callback for [Map2Content] that does nothing.
 */
internal object Map2PageDismissSnackbar : () -> Unit {
    /**
     * Being an object, this is one shared instance, so every caller passes the same callback.
     */
    override fun invoke() {
    }
}
