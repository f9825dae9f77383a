package sc.luup.luup_android.ui.map2.compose.dialog

/**
 * Also a no-op, like confirmDestinationPortDialogPreviewPrimaryClick; invoking it does nothing.
 */
@Suppress("ktlint:standard:property-naming")
val confirmDestinationPortDialogPreviewDismiss: () -> Unit = {}
