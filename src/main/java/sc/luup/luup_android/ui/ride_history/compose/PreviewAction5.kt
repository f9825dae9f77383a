/*
 * A preview placeholder action that ignores being called and returns Unit.
 */
package sc.luup.luup_android.ui.ride_history.compose

private object PreviewAction5 : () -> Unit {
    override fun invoke() {}
}
