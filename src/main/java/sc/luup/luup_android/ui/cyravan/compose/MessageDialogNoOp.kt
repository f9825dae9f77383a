package sc.luup.luup_android.ui.cyravan.compose

/**
 * Calling this does nothing, so dismissing has no effect through it.
 */
private val onDismissMessageDialog: () -> Unit = { }
