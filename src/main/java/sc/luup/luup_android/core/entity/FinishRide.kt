/*
 * Holds what is shown after a ride ends: pricing amounts, messages, markers, survey and feedback
 * flags, and an optional banner, passed between Android components as a Parcelable.
 */
package sc.luup.luup_android.core.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so FinishRide() yields an empty result.
 */
@Parcelize
data class FinishRide(
    val rideId: String = "",
    val messageSummary: String? = null,
    val messageDetail: String? = null,
    val priceTotal: Int = 0,
    val crossOutAmount: Int? = null,
    val discountAmount: Int = 0,
    val isBillingCanceled: Boolean = false,
    val markers: List<FinishRideMarker> = emptyList(),

    val tips: Boolean = false,
    val feedback: Boolean = false,
    val surveyItems: List<FeedbackSurvey> = emptyList(),
    val surveyMultipleAnswer: Boolean = false,
    val banner: FinishRideBanner? = null

) : Parcelable
