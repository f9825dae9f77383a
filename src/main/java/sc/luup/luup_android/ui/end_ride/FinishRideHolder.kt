/*
 * Holds an optional finished ride and an optional survey, each defaulting to null.
 */
package sc.luup.luup_android.ui.end_ride

import sc.luup.luup_android.core.entity.FinishRide
import sc.luup.luup_android.core.entity.survey.Survey

data class FinishRideHolder(
    val data: FinishRide? = null,
    val survey: Survey? = null
)
