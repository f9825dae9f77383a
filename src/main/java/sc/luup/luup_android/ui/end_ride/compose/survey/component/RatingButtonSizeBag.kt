package sc.luup.luup_android.ui.end_ride.compose.survey.component

import sc.luup.luup_android.core.entity.survey.SurveyType

/**
 * The designed size of the round rating buttons (dp) and how many buttons each row holds.
 * ButtonSizeBag scales them to the width of the screen.
 */
enum class RatingButtonSizeBag(
    val circleButtonSize: Int,
    val marginBetweenButtons: Int,
    val firstRowRepeatTime: Int,
    val secondRowRepeatTime: Int,
) {
    // 0 to 5 on the first row, 6 to 10 on the second.
    NPS(circleButtonSize = 48, marginBetweenButtons = 8, firstRowRepeatTime = 6, secondRowRepeatTime = 5),
    FIVE_POINT(circleButtonSize = 56, marginBetweenButtons = 12, firstRowRepeatTime = 5, secondRowRepeatTime = 0),
    TWO_WAY(circleButtonSize = 64, marginBetweenButtons = 24, firstRowRepeatTime = 2, secondRowRepeatTime = 0),
}

fun getRatingButtonsSize(type: SurveyType): RatingButtonSizeBag = when (type) {
    SurveyType.RATING_NPS -> RatingButtonSizeBag.NPS
    SurveyType.RATING_FIVE_POINT -> RatingButtonSizeBag.FIVE_POINT
    else -> RatingButtonSizeBag.TWO_WAY
}
