/*
 * Holds Compose-observable state for the end-ride report page: the selected sub-categories packed
 * as bits in one Int, the free-text comment, and derived flags for the report button and comment
 * error. Each public mutator changes its input and then recomputes canClickReportButton. The
 * button is enabled only when the comment is non-empty, is at most 1000 characters long, and
 * selectedFlags is above zero. getCategoryPaths unpacks the flat bit field into slices in the
 * order of reportCategories. It then turns each set bit into a pair of main-category and
 * sub-category names.
 */
package sc.luup.luup_android.ui.end_ride.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import sc.luup.luup_android.core.entity.EndRideReportCategories
import sc.luup.luup_android.util.BitFlagUtil

internal class MutableEndRideReportPageUiState : EndRideReportPageUiState {
    override var reportCategories by mutableStateOf(EndRideReportCategories())

    override var selectedFlags by mutableIntStateOf(0)

    override var comment by mutableStateOf("")

    override var canClickReportButton by mutableStateOf(false)

    override var showCommentError by mutableStateOf(false)

    // Each main category takes as many low bits as it has sub-categories; the rest is shifted down for the next one.
    private fun getBitFlagsForMainCategories(selectedFlags: Int): List<Int> {
        var remainingFlags = selectedFlags
        return buildList {
            for (mainCategory in reportCategories) {
                val mainCategorySize = mainCategory.subCategories.size
                // With sub-category sizes 2 and 3 and flags 0b10110, the first slice is 0b10, the
                // rest shifts down to 0b101, and the second slice is 0b101.
                add((0..<mainCategorySize).fold(0) { acc: Int, idx ->
                    if (BitFlagUtil.isBitSet(remainingFlags, idx)) {
                        BitFlagUtil.setBitAt(acc, idx)
                    } else {
                        acc
                    }
                })
                remainingFlags = remainingFlags shr mainCategorySize
            }
        }
    }

    private fun isCommentError(): Boolean {
        return comment.length > TEXT_FIELD_MAX_LENGTH
    }

    private fun updateCanClickReportButton() {
        canClickReportButton = comment.isNotEmpty() && !isCommentError() && selectedFlags > 0
    }

    fun clearReportAnswers() {
        selectedFlags = 0
        comment = ""
        updateCanClickReportButton()
    }

    fun getCategoryPaths(): List<List<String>> {
        return getBitFlagsForMainCategories(selectedFlags)
            .flatMapIndexed { mainCategoryIndex, mainCategoryFlags ->
                BitFlagUtil.getIndicesOfSetBits(mainCategoryFlags).mapNotNull { subCategoryIndex ->
                    reportCategories[mainCategoryIndex].subCategories.getOrNull(subCategoryIndex)?.name?.let {
                        listOf(
                            reportCategories[mainCategoryIndex].name,
                            it
                        )
                    }
                }
            }
    }

    fun updateComment(comment: String) {
        this.comment = comment
        showCommentError = isCommentError()
        updateCanClickReportButton()
    }

    fun updateSelectedFlags(bitPosition: Int) {
        // This only ever sets a bit; a single choice is never cleared here, and clearReportAnswers
        // is the one way to reset them all.
        selectedFlags = BitFlagUtil.modifyBit(selectedFlags, bitPosition, true)
        updateCanClickReportButton()
    }

    companion object {
        private const val TEXT_FIELD_MAX_LENGTH = 1000
    }
}
