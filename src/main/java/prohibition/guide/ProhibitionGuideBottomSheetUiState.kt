/*
 * Immutable snapshot of a notice id and its guides for the bottom sheet.
 */
package prohibition.guide

import prohibition.entity.ProhibitionGuide

data class ProhibitionGuideBottomSheetUiState(
    val prohibitionNoticeId: String?,
    val prohibitionGuides: List<ProhibitionGuide>,
) {
    val guideCount: Int = prohibitionGuides.size
    /**
     * Is -1 when the guide list is empty.
     */
    val lastIndex: Int = guideCount - 1
}
