/*
 * Adapts a rating callback into a no-argument click action that always passes this button's fixed
 * index.
 */
package sc.luup.luup_android.ui.end_ride.compose.survey.component

private class RatingButtonClick(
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
