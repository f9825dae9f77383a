/*
 * Renders a city detail product information sheet from a ChipController state, showing either a
 * loading placeholder or a body of stacked sections. ProductInfoScreen wraps SectionContent in a
 * Surface. SectionContent checks the loading flag and picks LoadingPlaceholder or ScreenBody, and
 * ScreenBody lays out the tag, returnable area, pricing and other info sections in that order. The
 * three list sections emit nothing when their list is empty, while the tag section still leaves a
 * gap. Sections draw their header and pricing rows through the companion's rows instance and the
 * top-level content through sheet. The class declares no instance fields, so these instances
 * behave the same.
 */
package app.citydetail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.bottomsheet.SpacingToken
import app.bottomsheet.sheetSection
import app.typography.DefaultTokens
import app.typography.OpacityTokens
import app.ui.components.LoadingIndicator
import app.ui4.AdaptiveString
import composables.ScreenContent
import ride.ChipController

class ProductInfoSections {

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun TagSection(tagItems: List<String>) {
        Column(modifier = Modifier) {
            // With tags, the pills flow across lines and are followed by a 12 dp gap. With no
            // tags, only an 8 dp spacer is emitted.
            if (tagItems.isNotEmpty()) {
                FlowRow(
                    modifier = Modifier.fillMaxWidth().sheetSection(),
                ) {
                    // Each tag becomes a SectionTitle pill, whose own 8 dp end and bottom padding
                    // spaces the pills horizontally and the wrapped lines vertically.
                    tagItems.forEach { item ->
                        SectionTitle(title = item)
                    }
                }
                Spacer(modifier = Modifier.height(12.dp))
            } else {
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }

    @Composable
    fun LoadingPlaceholder() {
        // The outer box fills the available space with the loading background and pins the
        // indicator to the top center instead of centering it vertically.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(DefaultTokens.current.loadingBackground),
            contentAlignment = Alignment.TopCenter
        ) {
            // The indicator box is sized from the MD spacing token. The `!!` throws if that token
            // has no dimension.
            Box(
                modifier = Modifier.size(SpacingToken.MD.dimension!!.current()),
                contentAlignment = Alignment.Center
            ) {
                LoadingIndicator(null)
            }
        }
    }

    /**
     * Product Info Screen - Main body layout.
     */
    @Composable
    fun ScreenBody(
        modifier: Modifier,
        cityDetailValueCityDetailState: ChipController,
        cityDetailValueCityDetailBottomSheetActions: CityDetailBottomSheetActions
    ) {
        // Each section reads its own list from the state, so the order of these calls fixes the
        // vertical order on screen.
        ScreenContent {
            Column(modifier = modifier) {
                TagSection(tagItems = cityDetailValueCityDetailState.tagItems)
                ReturnableAreaSection(returnableAreaItems = cityDetailValueCityDetailState.returnableAreaItems)
                PricingSection(pricingItems = cityDetailValueCityDetailState.pricingItems)
                OtherInfoSection(otherInfoItems = cityDetailValueCityDetailState.otherInfoItems)
            }
        }
    }

    @Composable
    fun OtherInfoSection(otherInfoItems: List<String>) {
        // An empty list returns before anything is emitted, so the header and spacers are skipped
        // as well.
        if (otherInfoItems.isEmpty()) return

        Column(modifier = Modifier.fillMaxWidth().sheetSection()) {
            // No subtitle is passed, so the header shows only the icon and the title.
            rows.InfoRow(
                iconRes = 2131231101,
                titleRes = 2131886879,
            )
            Spacer(modifier = Modifier.height(16.dp))
            otherInfoItems.forEach { item ->
                Text(
                    text = item,
                    color = DefaultTokens.current.textPrimary,
                    style = OpacityTokens.current.paragraphSmall
                )
                Spacer(modifier = Modifier.height(8.dp))
            }
            Spacer(modifier = Modifier.height(8.dp))
        }
    }

    @Composable
    fun ProductInfoScreen(
        modifier: Modifier = Modifier,
        uiState: ChipController,
        actions: CityDetailBottomSheetActions,
        viewModel: CityDetailViewModel = hiltViewModel()
    ) {
        // SectionContent is declared in the companion, so it resolves here without qualification.
        // The Surface provides the background and content color for the whole sheet.
        Surface {
            SectionContent(
                modifier = modifier,
                cityDetailValueCityDetailState = uiState,
                cityDetailValueCityDetailBottomSheetActions = actions
            )
        }
    }

    @Composable
    fun PricingSection(pricingItems: List<PricingItem>) {
        if (pricingItems.isEmpty()) return

        Column(modifier = Modifier.fillMaxWidth().sheetSection()) {
            // This is the only header that passes subtitleRes, so only the pricing header shows a
            // caption at the row's end.
            rows.InfoRow(
                iconRes = 2131231123,
                titleRes = 2131886880,
                subtitleRes = 2131886883
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Each item is drawn as a single row through the shared rows instance, with the same 8
            // dp rhythm as the other sections.
            pricingItems.forEach { item ->
                rows.PricingRow(pricingItem = item)
                Spacer(modifier = Modifier.height(8.dp))
            }
            Spacer(modifier = Modifier.height(8.dp))
        }
    }

    @Composable
    fun PricingRow(pricingItem: PricingItem) {
        // The title takes weight 1f and fills the leftover width, which pushes the bold
        // description to the right edge. A long title wraps inside its share instead of displacing
        // the description.
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = pricingItem.title,
                modifier = Modifier.weight(1f),
                color = DefaultTokens.current.textPrimary,
                style = OpacityTokens.current.paragraphSmall
            )
            Text(
                text = pricingItem.description,
                color = DefaultTokens.current.textPrimary,
                style = OpacityTokens.current.paragraphSmallBold
            )
        }
    }

    @Composable
    fun ReturnableAreaSection(returnableAreaItems: List<AdaptiveString>) {
        if (returnableAreaItems.isEmpty()) return

        Column(modifier = Modifier.fillMaxWidth().sheetSection()) {
            rows.InfoRow(
                iconRes = 2131231113,
                titleRes = 2131886881
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Items are AdaptiveString values, converted to text with resolve() while the section
            // is composed.
            returnableAreaItems.forEach { item ->
                Text(
                    text = item.resolve(),
                    color = DefaultTokens.current.textPrimary,
                    style = OpacityTokens.current.paragraphSmall
                )
                Spacer(modifier = Modifier.height(8.dp))
            }
            Spacer(modifier = Modifier.height(8.dp))
        }
    }

    /**
     * Reusable info section: icon + title + optional subtitle.
     */
    @Composable
    fun InfoRow(iconRes: Int, titleRes: Int, subtitleRes: Int? = null) {
        // The icon is tinted with the primary text color. The title gets 4 dp start padding and
        // weight 1f, so a subtitle, when present, sits at the far end.
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.wrapContentSize().align(Alignment.CenterVertically),
                colorFilter = ColorFilter.tint(DefaultTokens.current.textPrimary)
            )
            Text(
                text = stringResource(titleRes),
                modifier = Modifier.padding(start = 4.dp).weight(1f),
                color = DefaultTokens.current.textPrimary,
                style = OpacityTokens.current.headingLargeSemiBold
            )

            val subtitleId = subtitleRes
            // With a null subtitle, nothing follows the title, and the weighted title spans all
            // the width after the icon.
            if (subtitleId != null) {
                Text(
                    text = stringResource(subtitleId),
                    color = DefaultTokens.current.textSecondary,
                    style = OpacityTokens.current.caption
                )
            }
        }
    }

    /**
     * SectionContent and SectionTitle live in the companion, so instance methods call them
     * unqualified, while rows and sheet give the sections an instance to call through.
     */
    companion object {
        @JvmField
        val rows = ProductInfoSections()

        @JvmField
        val screen = ProductInfoSections()

        @JvmField
        val sheet = ProductInfoSections()

        /**
         * Shows the loading placeholder while the state is loading, otherwise the screen body.
         */
        @Composable
        fun SectionContent(
            modifier: Modifier,
            cityDetailValueCityDetailState: ChipController,
            cityDetailValueCityDetailBottomSheetActions: CityDetailBottomSheetActions,
        ) {
            when {
                // The loading flag is checked first. While it is true, only the placeholder is
                // composed and none of the state's lists are read.
                cityDetailValueCityDetailState.loading.isLoading.value -> sheet.LoadingPlaceholder()
                else -> sheet.ScreenBody(
                    modifier = modifier,
                    cityDetailValueCityDetailState = cityDetailValueCityDetailState,
                    cityDetailValueCityDetailBottomSheetActions = cityDetailValueCityDetailBottomSheetActions,
                )
            }
        }

        /**
         * Reusable section title: displays text in a rounded pill with background color.
         */
        @Composable
        fun SectionTitle(title: String) {
            // The outer padding spaces each pill from its neighbours in the FlowRow. The inner box
            // is clipped to corners at 40 percent of the size, which gives a pill shape, before
            // the surface color is painted so the color stays inside the rounded edges.
            Box(modifier = Modifier.padding(end = 8.dp, bottom = 8.dp)) {
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(40))
                        .background(DefaultTokens.current.surfacePrimary)
                ) {
                    // The 10 dp horizontal and 4 dp vertical padding sits inside the colored box,
                    // so it enlarges the pill around the text.
                    Text(
                        text = title,
                        modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
                        color = DefaultTokens.current.textPrimary,
                        style = OpacityTokens.current.headingSmallSemiBold
                    )
                }
            }
        }
    }
}
