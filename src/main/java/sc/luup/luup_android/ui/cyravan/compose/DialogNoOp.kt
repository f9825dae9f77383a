package sc.luup.luup_android.ui.cyravan.compose

/**
 * This handler is a no-op, so the dialog does not close through it.
 */
private val onDismissDialog: () -> Unit = { }
