package sc.luup.luup_android.ui.cyravan.compose

/**
 * Calling this does nothing, so dismiss requests are ignored through it.
 */
private val onDismissRequestNoOp: () -> Unit = { }
