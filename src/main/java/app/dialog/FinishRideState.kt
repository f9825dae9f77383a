package app.dialog

/**
 * Pairs a loading flag with the finish-ride results. Branch 0 of EndRideContentLambda reads
 * isLoading from it.
 */
data class FinishRideState(
    val isLoading: Boolean,
    val resultHolder: ResultHolder
)
