/*
 * Builds the two banner callbacks from a BannerSheetViewModel: one logs an impression event with
 * the banner id and its list order, and the other forwards clicks to the view model.
 */
package app.concierge.banner

import analytics.events.ImpDialogEvent
import app.model.BannerMessageV2

internal fun BannerViewImpression(viewModel: BannerSheetViewModel): (BannerMessageV2, Int) -> Unit = { bannerMessage: BannerMessageV2, i: Int ->
    viewModel.eventManager.eventLogger().log(
        ImpDialogEvent("imp_map_sheet_banner", mapOf("banner_id" to bannerMessage.id, "order" to i), 0)
    )
}

/**
 * クリック
 */
internal fun BannerViewClick(viewModel: BannerSheetViewModel): (BannerMessageV2, Int) -> Unit = {
        bannerMessage: BannerMessageV2, order: Int -> viewModel.bannerMessage(bannerMessage, order)
}
