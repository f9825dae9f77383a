/*
 * Loading action that carries a ResultToActivity for finishing the activity.
 */
package app.ride.flow2

data class FinishActivity(
    val result: ResultToActivity
) : LoadingAction()
