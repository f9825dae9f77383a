package sc.luup.luup_android.ui.map2.compose.dialog

/**
 * Also a no-op, like confirmDestinationPortDialogEmptyAction1; invoking it does nothing.
 */
@Suppress("ktlint:standard:property-naming")
val confirmDestinationPortDialogEmptyAction2: () -> Unit = {}
