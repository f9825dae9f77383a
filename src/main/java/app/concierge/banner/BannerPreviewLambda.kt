/*
 * Supplies a preview of the banner area with two sample banners, one horizontal rectangle and one
 * square, no-op actions and a sheet offset of zero.
 */
package app.concierge.banner

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import app.bottomsheet.SheetOffset
import app.model.BannerMessageV2
import app.model.BannerMessageV2Kind

/**
 * The same no-op is used for both click and impression, so preview taps and impressions do
 * nothing.
 */
private val BannerViewPreviewLambda: (BannerMessageV2, Int) -> Unit = { _: BannerMessageV2, _: Int -> }

/**
 * Concierge画面のバナーエリア
 */
internal val ConciergeBannerPreviewContent: @Composable () -> Unit = {
    ConciergeBannerComposables.showBanner(
        bannerList = listOf(BannerMessageV2("1", BannerMessageV2Kind.HorizontalRectangle), BannerMessageV2("2", BannerMessageV2Kind.Square)),
        conciergeBottomSheetActions = ConciergeBottomSheetActions(BannerViewPreviewLambda, BannerViewPreviewLambda),
        bottomSheetOffset = SheetOffset(mutableStateOf(0f), mutableStateOf(0f)),
    )
}
