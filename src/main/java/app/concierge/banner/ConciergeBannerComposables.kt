/*
 * Lays out the concierge banner sheet. showBottomSheet collects the view model's banners and
 * effects. showBanner puts a title, one card per banner and a spacer into a lazy column.
 * showBannerItem sizes each card, picks its border and records its height and top in a remembered
 * BannerImpressionState. Whenever those values or the sheet offset change, a LaunchedEffect reruns
 * BannerVisibilityLogger, which reports the impression through the actions at most once per state.
 */
package app.concierge.banner

import android.app.Activity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.bottomsheet.SheetOffset
import app.components.AppCard
import app.components.AppSheetContainer
import app.effect.Effect
import app.model.BannerMessageV2
import app.model.BannerMessageV2Kind
import app.theme.LocalAppColors
import app.typography.ColorToken
import coil.compose.rememberAsyncImagePainter

object ConciergeBannerComposables {

    /**
     * @param bottomSheetOffset BSの位置
     */
    @Composable
    fun showBottomSheet(
        bottomSheetOffset: SheetOffset,
        viewModel: BannerSheetViewModel = hiltViewModel(),
    ) {
        Surface {
            // Each new list from the view model recomposes showBanner with the updated banners.
            val banners by viewModel.banners.collectAsState()
            showBanner(
                bannerList = banners,
                conciergeBottomSheetActions = ConciergeBottomSheetActions(
                    BannerViewClick(viewModel),
                    BannerViewImpression(viewModel),
                ),
                bottomSheetOffset = bottomSheetOffset,
            )
        }
        BannerEffectCollector.collect(viewModel.effect)
    }

    /**
     * bannersの項目数ぶん表示する大枠
     * @param conciergeBottomSheetActions クリック・インプレ
     * @param bottomSheetOffset BSの位置
     */
    @Composable
    fun showBanner(
        bannerList: List<BannerMessageV2>,
        conciergeBottomSheetActions: ConciergeBottomSheetActions,
        bottomSheetOffset: SheetOffset,
    ) {
        AppSheetContainer {
            LazyColumn {
                item(content = ConciergeItemTitleLambda)
                // The title is a separate item, so this index counts banners only, from 0; it is
                // the value that the click and impression callbacks receive.
                itemsIndexed(bannerList) { index, bannerMessage ->
                    showBannerItem(
                        bannerMessage = bannerMessage,
                        index = index,
                        conciergeBottomSheetActions = conciergeBottomSheetActions,
                        bottomSheetOffset = bottomSheetOffset,
                        modifier = Modifier,
                    )
                }
                item(content = ComposeSpacerLambda)
            }
        }
    }

    @Composable
    fun showBannerItem(
        bannerMessage: BannerMessageV2,
        index: Int,
        conciergeBottomSheetActions: ConciergeBottomSheetActions,
        bottomSheetOffset: SheetOffset,
        modifier: Modifier,
    ) {
        val painter = rememberAsyncImagePainter(bannerMessage.imageUrl)
        val colors = LocalAppColors.current
        // link is looked up as a color token key; a null link or an unknown key leaves borderColor
        // null, and then the card has no border.
        val colorToken = bannerMessage.link?.let { ColorToken.byKey[it] }
        val borderColor = colorToken?.color?.invoke(colors)
        val border = if (borderColor != null) BorderStroke(2.dp, borderColor) else null
        // Captures this item's banner and index, so the visibility logger can report without
        // knowing about the actions.
        val onImpression = { conciergeBottomSheetActions.onImpressionBannerItem(bannerMessage, index) }
        // Holds height, top and the impressed flag for as long as this item stays composed; a
        // newly composed item starts with fresh state.
        val impressionState = remember { BannerImpressionState() }
        val height = impressionState.height.value
        val top = impressionState.top.value
        // Truncated to whole pixels, so a drag that does not change the integer value does not
        // restart the effect.
        val sheetOffset = bottomSheetOffset.offset.value.toInt()
        // Restarts whenever top, height or the offset changes. Height is passed as the visible
        // count, the sheet offset as the total and top as the start, so the part of the card
        // between y = 0 and the sheet offset is what counts.
        LaunchedEffect(top, height, sheetOffset) {
            BannerVisibilityLogger(height, sheetOffset, top, index, impressionState, onImpression).log()
        }
        // A horizontal rectangle is 3.27 times as wide as it is tall, so a width of 327 px gives a
        // height of 100 px; every other kind is square.
        val aspectRatio = when (bannerMessage.openIn) {
            BannerMessageV2Kind.HorizontalRectangle -> 3.27f
            else -> 1f
        }
        AppCard(
            modifier = modifier.then(
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(aspectRatio)
                    .onGloballyPositioned { coordinates ->
                        impressionState.height.value = coordinates.size.height
                        impressionState.top.value = coordinates.positionInRoot().y.toInt()
                    }
            ),
            border = border,
        ) {
            BannerCardContent(conciergeBottomSheetActions, bannerMessage, index, painter)
        }
    }

    /**
     * Runs handleBannerEffect once for this composition, because the key is Unit, so a different
     * effect passed later does not restart it; activity is null when the context is not an
     * Activity.
     */
    @Composable
    fun handleEffect(
        effect: Effect,
    ) {
        val context = LocalContext.current
        val activity = context as? Activity
        LaunchedEffect(Unit) {
            handleBannerEffect(effect, activity, context)
        }
    }
}
