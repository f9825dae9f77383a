/*
 * Sizes a row of firstRowRepeatTime rating buttons to fill 95% of maxWidth in pixels while keeping
 * the defined margin-to-button ratio, and converts the results to dp by dividing by dp. With
 * maxWidth 0 the defined sizes are used unchanged.
 */
package sc.luup.luup_android.ui.end_ride.compose.survey.component

import androidx.compose.runtime.Stable

@Stable
data class ButtonSizeBag(
    private val maxWidth: Int = 0,
    private val dp: Float = 0f,
    val definedSize: RatingButtonSizeBag,
) {
    private val contentWidth = maxWidth * PERCENTAGE_OF_WHOLE_WIDTH
    private val percentageOfSpaceToButton = definedSize.marginBetweenButtons * 1f / definedSize.circleButtonSize
    private val buttonCount = definedSize.firstRowRepeatTime
    private val spaceCount = buttonCount - 1
    /**
     * Take 1000 px, 5 buttons, margin 8 and circle 40: the ratio is 0.2 and 950 / 5.8 gives about
     * 163.8 px per button and 32.8 px per gap.
     */
    private val resizedButtonWidth = contentWidth / (buttonCount + spaceCount * percentageOfSpaceToButton)
    private val resizedSpaceWidth = percentageOfSpaceToButton * resizedButtonWidth

    /**
     * Truncation with dp 2.5 turns those into 65 and 13.
     */
    val buttonWidthDp = maxWidth.takeIf { it != 0 }?.let { (resizedButtonWidth / dp).toInt() } ?: definedSize.circleButtonSize
    val spaceWidthDp = maxWidth.takeIf { it != 0 }?.let { (resizedSpaceWidth / dp).toInt() } ?: definedSize.marginBetweenButtons
    /**
     * This is built from the truncated values, giving 377 rather than 380.
     */
    val firstRowBoxWidthDp = buttonWidthDp * definedSize.firstRowRepeatTime + spaceWidthDp * (definedSize.firstRowRepeatTime - 1)

    companion object {
        private const val PERCENTAGE_OF_WHOLE_WIDTH = 0.95f
    }
}
