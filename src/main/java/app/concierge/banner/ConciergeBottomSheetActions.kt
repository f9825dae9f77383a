/*
 * Holds the click and impression callbacks, each given the banner and its list index.
 */
package app.concierge.banner

import app.model.BannerMessageV2

data class ConciergeBottomSheetActions(
    val onClickBannerItem: (BannerMessageV2/* data */, Int/* index */) -> Unit,
    val onImpressionBannerItem: (BannerMessageV2/* data */, Int/* index */) -> Unit,
)
