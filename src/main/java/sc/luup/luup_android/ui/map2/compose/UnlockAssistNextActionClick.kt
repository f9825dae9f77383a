/*
 * Shared no-op callback, passed as the second argument in unlockAssistContentSample.
 */
package sc.luup.luup_android.ui.map2.compose

internal val unlockAssistNextActionClick: () -> Unit = {}
