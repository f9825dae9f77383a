package sc.luup.luup_android.ui.ride_history.compose

/**
 * Does nothing when invoked; it fills a callback slot that needs no action.
 */
internal object RideHistoryDetailPageLambda2_4 : Function0<Unit> {
    override fun invoke() {
    }
}
