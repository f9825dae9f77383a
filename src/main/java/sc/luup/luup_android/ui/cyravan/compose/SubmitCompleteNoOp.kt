package sc.luup.luup_android.ui.cyravan.compose

/**
 * Calling this does nothing, so completing a submit triggers no action through it.
 */
private val onSubmitComplete: () -> Unit = { }
