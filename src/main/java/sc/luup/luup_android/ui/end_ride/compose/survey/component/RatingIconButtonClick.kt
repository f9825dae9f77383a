/*
 * Wraps an index and a rating callback so that invoking it reports that index to the callback.
 */
package sc.luup.luup_android.ui.end_ride.compose.survey.component

private class RatingIconButtonClick(
    private val onRatingClick: (Int) -> Unit,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }

    private fun onClick() {
        onRatingClick(index)
    }
}
