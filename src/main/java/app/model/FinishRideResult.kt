/*
 * Serializable outcome of a finished ride.
 */
package app.model

import kotlinx.serialization.Serializable

/**
 * When decoding, absent message, banner and feedbackSurveyList keys take their defaults, and the
 * other four are required.
 */
@Serializable
data class FinishRideResult(
    val rideId: String,
    val message: Message? = null,
    val price: Price,
    val button: ButtonState,
    val feedbackSurveyList: FeedbackSurveyList = FeedbackSurveyList(),
    val banner: BannerMessage? = null,
    val rideMode: RideMode
) {
    companion object
}
