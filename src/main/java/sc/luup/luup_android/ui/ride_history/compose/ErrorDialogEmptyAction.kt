/*
 * A no-op callback that does nothing when the error dialog action runs.
 */
package sc.luup.luup_android.ui.ride_history.compose

private object ErrorDialogEmptyAction: () -> Unit {
    override fun invoke() {}
}
