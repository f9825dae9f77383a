/*
 * Provides an empty click handler, so invoking it does nothing.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

@Suppress("ktlint:standard:property-naming")
val confirmDestinationPortDialogPreviewPrimaryClick: () -> Unit = {}
