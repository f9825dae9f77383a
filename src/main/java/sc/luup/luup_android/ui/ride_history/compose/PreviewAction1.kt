/*
 * A preview callback that takes no argument and does nothing when invoked.
 */
package sc.luup.luup_android.ui.ride_history.compose

private object PreviewAction1 : () -> Unit {
    override fun invoke() {}
}
