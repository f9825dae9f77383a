package sc.luup.luup_android.ui.cyravan.compose

/**
 * This handler is a no-op, so the liquid error dialog is not closed through it.
 */
private val onDismissLiquidErrorDialog: () -> Unit = { }
