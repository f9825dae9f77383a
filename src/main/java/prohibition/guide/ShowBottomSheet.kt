/*
 * Defines a BottomSheetEvent that carries the list of prohibition guides.
 */
package prohibition.guide

import prohibition.entity.ProhibitionGuide

data class ShowBottomSheet(
    val prohibitionGuideList: List<ProhibitionGuide>
) :
    BottomSheetEvent()
