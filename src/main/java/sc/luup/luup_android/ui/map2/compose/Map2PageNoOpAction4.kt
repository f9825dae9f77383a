package sc.luup.luup_android.ui.map2.compose

/**
 * Callback that does nothing when invoked.
 */
private val Map2PageNoOpAction4 = {}
