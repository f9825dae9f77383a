/*
 * A no-op callback for the recharge success action; invoking it does nothing.
 */
package sc.luup.luup_android.ui.ride_history.compose

private object ReChargeSuccessEmptyAction: () -> Unit {
    override fun invoke() {}
}
