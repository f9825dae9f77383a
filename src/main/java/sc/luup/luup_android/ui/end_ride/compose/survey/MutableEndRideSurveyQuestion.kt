/*
 * Holds one survey question with its selection, stored as an integer bit mask in Compose state so
 * that composition reading it updates when it changes. updateSelectedFlags routes changes through
 * BitFlagUtil using the question type's multi-select flag, and selectedAnswerIds maps the set bits
 * back to answer ids.
 */
package sc.luup.luup_android.ui.end_ride.compose.survey

import androidx.compose.runtime.mutableIntStateOf
import sc.luup.luup_android.core.entity.survey.SurveyAnswerIds
import sc.luup.luup_android.core.entity.survey.SurveyQuestion
import sc.luup.luup_android.util.BitFlagUtil

class MutableEndRideSurveyQuestion(
    override val data: SurveyQuestion,
    override val imageUrl: String?,
) : EndRideSurveyQuestion {
    /**
     * Starts at 0, meaning nothing is selected.
     */
    private val selectedFlagsState = mutableIntStateOf(0)
    override var selectedFlags: Int
        get() = selectedFlagsState.intValue
        set(value) {
            selectedFlagsState.intValue = value
        }

    /**
     * Any positive mask counts as a selection, and zero means none.
     */
    override val hasAnySelection: Boolean
        get() = selectedFlags > 0

    // Each set bit in selectedFlags marks the index of a selected answer.
    val selectedAnswerIds: SurveyAnswerIds
        get() =
            data.answers.indices
                .filter { BitFlagUtil.isBitSet(selectedFlags, it) }
                .mapNotNull { data.answers.getOrNull(it)?.answerId }
                .sortedBy { it.rawValue }
                .let { SurveyAnswerIds(it) }

    /**
     * BitFlagUtil decides how the bit at bitPosition combines with the existing bits, given
     * canMultiSelect; the assignment goes through the setter, so Compose state is updated.
     */
    fun updateSelectedFlags(bitPosition: Int) {
        selectedFlags =
            BitFlagUtil.modifyBit(
                selectedFlags,
                bitPosition,
                data.type.canMultiSelect,
            )
    }
}
