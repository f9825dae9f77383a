/*
 * Builds the full-screen menu with Jetpack Compose from a MenuUiState and a long set of click
 * callbacks. MenuContent pads for the system bars and draws a title bar with a close button. It
 * then hands every callback unchanged to ScrollContent, which stacks these parts in one vertical
 * scroll: a remote banner, rounded section cards, a card of social-account tiles, a version row, a
 * local banner and, outside product builds, a debug entry. Cards are built from MenuItem rows
 * split by MenuDivider lines, and the DividerType inset matches whether the rows carry a leading
 * icon. Beyond remembered interaction sources and the scroll state, no state lives here; clicks go
 * straight to the callbacks.
 */
package sc.luup.luup_android.ui.map2.menu.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import com.google.firebase.storage.StorageReference
import io.github.rosariopfernandes.firecoil.StorageReferenceFetcher
import io.github.rosariopfernandes.firecoil.StorageReferenceKeyer
import sc.luup.luup_android.R
import sc.luup.luup_android.common.Constants
import sc.luup.luup_android.core.designsystem.R as DesignSystemR
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.AdditionalMenuItems
import sc.luup.luup_android.ui.common.compose.getSystemBarHeights

// Full-screen menu: a title bar with a close button above the scrollable menu body.
@Composable
fun MenuContent(
    uiState: MenuUiState,
    onReferFriendButtonClick: () -> Unit, // 友達紹介
    onRegularPriceButtonClick: () -> Unit,
    onLongtimePassButtonClick: () -> Unit,
    onSubscriptionButtonClick: () -> Unit,
    onRidePreparationButtonClick: () -> Unit, // 乗車準備
    onAccountSettingsButtonClick: () -> Unit, // 会員情報設定
    onPaymentInformationButtonClick: () -> Unit, // お支払い情報設定
    onCouponButtonClick: () -> Unit, // クーポン
    onRideHistoryButtonClick: () -> Unit, // 利用履歴
    onBeginnersGuideButtonClick: () -> Unit, // 使い方ガイド
    onHelpCenterButtonClick: () -> Unit, // ヘルプセンター
    onContactUsButtonClick: () -> Unit, // お問い合わせ
    onRequestInstallPortButtonClick: () -> Unit, // 設置希望ポート
    onTermsOfServiceButtonClick: () -> Unit, // 利用規約
    onPrivacyPolicyButtonClick: () -> Unit,
    onSpecifiedCommercialTransactionsLawButtonClick: () -> Unit,
    onOpenSourceLicenceButtonClick: () -> Unit, // オープンソースライセンス
    onLiabilityInsuranceButtonClick: () -> Unit,
    onOfficialButtonClick: (String) -> Unit,
    onJobAdBannerClick: () -> Unit,
    onOpenDebugViewClick: () -> Unit,
    onCloseButtonClick: () -> Unit,
) {
    // getSystemBarHeights returns two plain numbers that are turned into dp below. They pad the
    // column's top and bottom, so the title bar sits below the status bar and the last card can
    // scroll clear of the navigation bar.
    val (statusBarsPadding, navigationBarsPadding) = getSystemBarHeights()

    Surface(
        modifier = Modifier.fillMaxSize()
    ) {
        // The background is applied before the padding modifier, so the primary colour also fills
        // the strips behind the status and navigation bars. The padding only keeps the children
        // out of those strips.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = LuupTheme.colorToken.backgroundPrimary,
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(top = statusBarsPadding.dp, bottom = navigationBarsPadding.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title bar has a fixed 56 dp height. Inside the Box the title and the close
            // button are placed independently, so the button overlays the bar's end without
            // pushing the title aside.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .background(LuupTheme.colorToken.backgroundPrimary),
                contentAlignment = Alignment.Center
            ) {
                // Because the title is aligned to Center of the full-width Box, it stays centred
                // on the screen whatever the close button's size, rather than being centred in the
                // space left beside it.
                Text(
                    text = stringResource(id = R.string.menu_toolbar_title),
                    modifier = Modifier.align(Alignment.Center),
                    color = LuupTheme.colorToken.onBackgroundPrimary,
                    style = LuupTheme.typography.calloutBold
                )

                // offset shifts the button 4 dp down from the top end when it is drawn, without
                // changing its measured size or the bar's layout.
                IconButton(
                    onClick = {
                        onCloseButtonClick()
                    },
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .offset(x = 0.dp, y = 4.dp)
                ) {
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = null,
                        tint = LuupTheme.colorToken.onBackgroundPrimary
                    )
                }
            }
            // Every callback is passed through by name with no wrapping. As the last unweighted
            // child of the column, the scroll body is measured with the height left under the 56
            // dp bar, and fillMaxSize makes it take all of that height.
            ScrollContent(
                uiState = uiState,
                onReferFriendButtonClick = onReferFriendButtonClick,
                onRegularPriceButtonClick = onRegularPriceButtonClick,
                onLongtimePassButtonClick = onLongtimePassButtonClick,
                onSubscriptionButtonClick = onSubscriptionButtonClick,
                onRidePreparationButtonClick = onRidePreparationButtonClick,
                onAccountSettingsButtonClick = onAccountSettingsButtonClick,
                onPaymentInformationButtonClick = onPaymentInformationButtonClick,
                onCouponButtonClick = onCouponButtonClick,
                onRideHistoryButtonClick = onRideHistoryButtonClick,
                onBeginnersGuideButtonClick = onBeginnersGuideButtonClick,
                onHelpCenterButtonClick = onHelpCenterButtonClick,
                onContactUsButtonClick = onContactUsButtonClick,
                onRequestInstallPortButtonClick  = onRequestInstallPortButtonClick,
                onTermsOfServiceButtonClick = onTermsOfServiceButtonClick,
                onPrivacyPolicyButtonClick = onPrivacyPolicyButtonClick,
                onSpecifiedCommercialTransactionsLawButtonClick = onSpecifiedCommercialTransactionsLawButtonClick,
                onLiabilityInsuranceButtonClick = onLiabilityInsuranceButtonClick,
                onOpenSourceLicenceButtonClick = onOpenSourceLicenceButtonClick,
                onOpenDebugViewClick = onOpenDebugViewClick,
                onOfficialButtonClick = onOfficialButtonClick,
                onJobAdBannerClick = onJobAdBannerClick
            )
        }
    }
}

@Preview(locale = "ja")
@Composable
fun MenuContentScrollPreview() {
    // Every section of the menu with an empty state and no-op actions, to show the scrolling case.
    LuupTheme { MenuContent(MutableMenuUiState(), {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}) }
}

/**
 * Insets of a divider: LeftSpacing starts where the text of an item with a leading icon starts
 * (16 + 24 + 16 dp), Center is inset 16 dp on both sides for items without icons.
 */
enum class DividerType(val startPadding: Dp, val endPadding: Dp) {
    LeftSpacing(56.dp, 0.dp),
    Center(16.dp, 16.dp),
}

// Thin full-width line inset horizontally by the divider type's paddings.
@Composable
fun MenuDivider(dividerType: DividerType) {
    // The horizontal padding follows the fixed 0.5 dp height, so it narrows the drawn line by the
    // divider type's insets. For example, LeftSpacing leaves the first 56 dp of the row empty and
    // runs the line to the right edge.
    Divider(
        color = LuupTheme.colorToken.outlinePrimary,
        modifier =
            Modifier.fillMaxWidth()
                .height(0.5.dp)
                .padding(start = dividerType.startPadding, end = dividerType.endPadding),
    )
}

// A clickable menu row with an optional leading icon, a text with an optional
// sub text, and an optional trailing icon.
@Composable
fun MenuItem(
    text: String,
    leadingIconRes: Int? = null,
    color: Color,
    onClick: () -> Unit,
    subText: String? = "",
    trailingIconRes: Int? = DesignSystemR.drawable.ic_global_chevron_right
) {
    val verticalAlignment = Alignment.CenterVertically
    // The interaction source is remembered so that the ripple keeps its press state across
    // recompositions of this row instead of restarting with a new source.
    val interactionSource = remember { MutableInteractionSource() }
    val indication = ripple()

    // The whole 52 dp row is the click target, so taps on the icon, the text, the sub text or the
    // empty space all call onClick.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = indication,
                onClick = onClick
            ),
        verticalAlignment = verticalAlignment,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The Row measures the unweighted trailing icon first, and this weighted column then gets
        // all the width left after it. The 10 dp end padding keeps long text from touching that
        // icon.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth()
                .padding(end = 10.dp)
                .weight(1f, true),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The let block ends with a Spacer call, which returns Unit and never null, so the
                // elvis spacer runs only when leadingIconRes is null. With an icon the text starts
                // after 16 + 24 + 16 = 56 dp; without one, it starts after 16 dp.
                leadingIconRes?.let {
                    Spacer(modifier = Modifier.size(16.dp))
                    Box(
                        modifier = Modifier.size(24.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // Only the leading icon is tinted with the color argument; the main text
                        // below always uses the theme's primary text colour, whatever color is
                        // passed.
                        Image(
                            painter = painterResource(id = it),
                            contentDescription = null,
                            modifier = Modifier.wrapContentSize(),
                            colorFilter = ColorFilter.tint(color),
                        )
                    }
                    Spacer(modifier = Modifier.size(16.dp))
                } ?: Spacer(modifier = Modifier.size(16.dp))
                // The main text and the sub text are both children of this Box, each at full
                // width. The first is aligned start and the second end, so a short label sits on
                // the right of the same line rather than below the main text.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1f, true),
                    contentAlignment = Alignment.CenterStart
                ) {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = text,
                        color = LuupTheme.colorToken.onBackgroundPrimary,
                        textAlign = TextAlign.Start,
                        style = LuupTheme.typography.calloutBold,
                    )
                    // A null sub text and the empty default both skip drawing. Only a non-empty
                    // label, such as the ride-preparation status, is shown, in bold accent red at
                    // the row's end.
                    subText?.let {
                        if (subText.isNotEmpty())
                            Text(
                                modifier = Modifier.fillMaxWidth(),
                                text = subText,
                                color = LuupTheme.colorToken.accentRed,
                                textAlign = TextAlign.End,
                                style = LuupTheme.typography.footnoteBold,
                            )
                    }
                }
            }
        }

        // Passing null removes the default chevron, as the debug row does. The text column then
        // spans the full row apart from its own 10 dp end padding.
        trailingIconRes?.let {
            Icon(
                painter = painterResource(id = trailingIconRes),
                contentDescription = null,
                modifier = Modifier
                    .height(18.dp)
                    .padding(end = 16.dp),
                tint = LuupTheme.colorToken.onBackgroundDisabled
            )
        }
    }
}

/**
 * Shows the version string, formatted into the menu_version string resource, in a 52 dp row that
 * matches the height of MenuItem rows.
 */
@Composable
fun MenuVersionItem(
    version: String
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With 16 dp of padding on every side inside the fixed 52 dp row, the text itself gets at
        // most 52 − 32 = 20 dp of height.
        Text(
            text = stringResource(id = R.string.menu_version, version),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(16.dp),
            color = LuupTheme.colorToken.onBackgroundPrimary,
            textAlign = TextAlign.Start,
            style = LuupTheme.typography.calloutBold
        )
    }
}

/**
 * Draws one tappable social-account tile: an icon at its drawable's own size, then a label 8 dp to
 * its right. The tile's width comes from the modifier that the caller passes in.
 */
@Composable
fun OfficialSNSAccount(
    onClick: () -> Unit,
    @DrawableRes imageResId: Int,
    @StringRes stringResId: Int,
    modifier: Modifier
) {
    val source = remember { MutableInteractionSource() }
    // The caller's modifier comes first, so the weight set by the parent row decides the tile's
    // width before fillMaxWidth fills it. ripple(true) asks for a bounded ripple that stays inside
    // the tile.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(
                source,
                ripple(true),
                onClick = onClick
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The image has no size modifier, so the drawable's intrinsic size decides the icon size
        // and, through wrapContentHeight, the height of the tile.
        Image(
            painter = painterResource(id = imageResId),
            contentDescription = null
        )
        Text(
            text = stringResource(id = stringResId),
            modifier = Modifier
                .wrapContentHeight()
                .padding(start = 8.dp),
            color = LuupTheme.colorToken.onBackgroundPrimary,
            textAlign = TextAlign.Start,
            style = LuupTheme.typography.footnoteRegular
        )
    }
}

/**
 * Draws a rounded card with a heading and social-account tiles laid out two to a row. Each tile
 * hands its own fixed link string to onOfficialButtonClick, and the caller decides how the link is
 * opened.
 */
@Composable
fun OfficialSNSAccountGroup(
    onOfficialButtonClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .background(LuupTheme.colorToken.backgroundContainerPrimary, RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.menu_official_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 12.dp),
            color = LuupTheme.colorToken.onBackgroundPrimary,
            style = LuupTheme.typography.subheadlineBold,
        )

        // Each tile row is 52 dp tall with 18 dp of top padding and 16 dp inset on each side.
        // weight(1f) on both tiles splits the remaining width evenly, so each tile gets half.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp)
                .padding(start = 16.dp, end = 16.dp, top = 18.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val url = "https://x.com/Example_Official"
            // The click lambda captures the link value declared just above, so a tap passes
            // exactly that string to the callback.
            OfficialSNSAccount(
                onClick = { onOfficialButtonClick(url) },
                imageResId = R.drawable.ic_x,
                stringResId = R.string.menu_x_id,
                modifier = Modifier.weight(1f)
            )
            val lineUrl = "https://lin.ee/EXAMPLE1"
            OfficialSNSAccount(
                onClick = { onOfficialButtonClick(lineUrl) },
                imageResId = R.drawable.line,
                stringResId = R.string.menu_line_id,
                modifier = Modifier.weight(1f)
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp)
                .padding(start = 16.dp, end = 16.dp, top = 18.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val instagramUrl = "https://www.instagram.com/example.official/"
            OfficialSNSAccount(
                onClick = { onOfficialButtonClick(instagramUrl) },
                imageResId = R.drawable.ic_instagram,
                stringResId = R.string.menu_instagram_id,
                modifier = Modifier.weight(1f)
            )
            val tiktokUrl = "https://www.tiktok.com/@example_official?lang=ja-JP"
            OfficialSNSAccount(
                onClick = { onOfficialButtonClick(tiktokUrl) },
                imageResId = R.drawable.tiktok,
                stringResId = R.string.menu_tiktok_id,
                modifier = Modifier.weight(1f)
            )
        }

        // This last row holds one tile. The tile and the spacer each take weight 0.5 out of a
        // total of 1, so the tile is as wide as the tiles above and lines up with the left column.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp)
                .padding(start = 16.dp, end = 16.dp, top = 18.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val luupLetterUrl = "https://lp.company.example/letter"
            OfficialSNSAccount(
                onClick = { onOfficialButtonClick(luupLetterUrl) },
                imageResId = R.drawable.luup_letter,
                stringResId = R.string.menu_luup_letter,
                modifier = Modifier.weight(0.5f)
            )
            Spacer(modifier = Modifier.weight(0.5f))
        }
        // The 16 dp spacer adds space below the last row, because the rows themselves only pad
        // their tops.
        Spacer(modifier = Modifier.size(16.dp))
    }
}

/**
 * Draws a rounded card column around the caller's content. SpaceBetween spreads any extra height
 * given to the card between the children rather than leaving it at the bottom.
 */
@Preview
@Composable
private fun DefaultMenuContentGroup(
    modifier: Modifier = Modifier,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    contents: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = modifier
            .background(LuupTheme.colorToken.backgroundContainerPrimary, RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp)),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = horizontalAlignment,
        content = contents
    )
}

/**
 * Draws a 48 dp row with an optional divider above it, an optional 20 dp icon, a label from a
 * string resource, and either an arrow or a red count badge at the end.
 */
@Preview
@Composable
private fun DefaultMenuContentItem(
    onClick: () -> Unit,
    iconRes: Int,
    textRes: Int,
    modifier: Modifier = Modifier,
    isLinkIcon: Boolean = false,
    showIcon: Boolean = true,
    showRightAccessory: Boolean = true,
    showDivider: Boolean = true,
    notificationCount: Int = 0,
    onClickRightAccessory: () -> Unit = {},
) {
    Column(verticalArrangement = Arrangement.Top) {
        // The divider sits above the row and is inset 16 dp on both sides. With showDivider, the
        // caller chooses whether a line separates this item from the one above.
        if (showDivider) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                HorizontalDivider(
                    Modifier.fillMaxWidth(),
                    1.dp,
                    LuupTheme.colorToken.outlinePrimary
                )
            }
        }
        Row(
            modifier = modifier
                .clickable(onClick = onClick)
                .fillMaxWidth()
                .height(48.dp)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (showIcon) {
                Image(
                    modifier = Modifier.size(20.dp),
                    painter = painterResource(iconRes),
                    contentDescription = null
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            // The label and the spacer after it each carry weight 1, so the label gets half of the
            // width left after the icon and the end accessory, and long labels wrap within that
            // half.
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(textRes),
                color = LuupTheme.colorToken.onBackgroundPrimary,
                style = LuupTheme.typography.bodyRegular,
            )
            Spacer(Modifier.weight(1f))
            // The arrow shows only while the count is zero. Any non-zero count replaces it with
            // the badge below, so the two never appear together, and with showRightAccessory false
            // and a zero count the end stays empty.
            if (showRightAccessory && notificationCount == 0) {
                Image(
                    modifier = Modifier.size(16.dp),
                    painter = painterResource(R.drawable.ic_outlined_arrow_right_24),
                    contentDescription = null
                )
            }
            if (notificationCount != 0) {
                // Counts above 99 are shown as 99: 150 gives "99" and 42 gives "42". clickable
                // comes first, so the 7 dp outer padding is part of the tap area. The padding
                // after the background sets the red pill's inner spacing.
                Text(
                    modifier = Modifier
                        .clickable { onClickRightAccessory() }
                        .padding(7.dp)
                        .background(LuupTheme.colorToken.accentRed, RoundedCornerShape(6.dp))
                        .padding(horizontal = 10.dp, vertical = 5.dp),
                    text = if (notificationCount <= 99) "$notificationCount" else "99",
                    style = LuupTheme.typography.caption1Bold,
                    color = LuupTheme.colorToken.onBackgroundReverse
                )
            }
        }
        // isLinkIcon changes nothing but the 12 dp of extra space added under the row.
        if (isLinkIcon) {
            Spacer(modifier = Modifier.height(12.dp))
        }
    }
}

/**
 * Previews the pricing card with both optional flags on: three rows split by two LeftSpacing
 * dividers, at a fixed 200 dp width.
 */
@Preview(locale = "ja")
@Composable
private fun PricingMenuAllVisiblePreview() {
    LuupTheme {
        PricingPlanMenu(
            menuItems = AdditionalMenuItems(
                longtimePass = true,
                subscription = true,
            ),
            onRegularPriceButtonClick = {},
            onLongtimePassButtonClick = {},
            onSubscriptionButtonClick = {},
            modifier = Modifier.width(200.dp)
        )
    }
}

/**
 * With both flags off, only the always-present regular-price row is drawn, with no divider above
 * or below it.
 */
@Preview(locale = "ja")
@Composable
private fun PricingMenuAllInvisiblePreview() {
    LuupTheme {
        PricingPlanMenu(
            menuItems = AdditionalMenuItems(
                longtimePass = false,
                subscription = false,
            ),
            onRegularPriceButtonClick = {},
            onLongtimePassButtonClick = {},
            onSubscriptionButtonClick = {},
            modifier = Modifier.width(200.dp)
        )
    }
}

@Preview(locale = "ja")
@Composable
private fun OfficialSNSAccountGroupPreview() {
    // Renders the social-account card at a 200 dp width with a click handler that does nothing.
    LuupTheme {
        OfficialSNSAccountGroup(
            onOfficialButtonClick = {},
            modifier = Modifier.width(200.dp)
        )
    }
}

/**
 * Draws the pricing card. The regular-price row is always shown. The longtime-pass row and the
 * subscription row are shown only when their flags in AdditionalMenuItems are true.
 */
@Composable
fun PricingPlanMenu(
    menuItems: AdditionalMenuItems,
    onRegularPriceButtonClick: () -> Unit,
    onLongtimePassButtonClick: () -> Unit,
    onSubscriptionButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The background is drawn with the same 8 dp shape that clip then applies, so the rows'
    // ripples and contents stay inside the rounded corners instead of spilling over the square
    // edges.
    Column(
        modifier = modifier
            .background(
                LuupTheme.colorToken.backgroundContainerPrimary,
                shape = RoundedCornerShape(8.dp)
            )
            .clip(
                shape = RoundedCornerShape(8.dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        MenuItem(
            text = stringResource(id = R.string.menu_pricing_basic_price),
            leadingIconRes = R.drawable.ic_menu_yen,
            color = LuupTheme.colorToken.onBackgroundPrimary,
            onClick = onRegularPriceButtonClick
        )
        // Each optional row brings its own divider in front of it, so the card never starts or
        // ends with a line. With only subscription on, the order is price row, divider,
        // subscription row.
        if (menuItems.longtimePass) {
            MenuDivider(dividerType = DividerType.LeftSpacing)
            MenuItem(
                text = stringResource(id = R.string.menu_pricing_longtime_pass),
                leadingIconRes = sc.luup.luup_android.core.designsystem.R.drawable.ic_global_coupon,
                color = LuupTheme.colorToken.onBackgroundPrimary,
                onClick = onLongtimePassButtonClick
            )
        }
        if (menuItems.subscription) {
            MenuDivider(dividerType = DividerType.LeftSpacing)
            MenuItem(
                text = stringResource(id = R.string.menu_pricing_subscription_plan),
                leadingIconRes = sc.luup.luup_android.core.designsystem.R.drawable.ic_global_award,
                color = LuupTheme.colorToken.onBackgroundPrimary,
                onClick = onSubscriptionButtonClick
            )
        }
    }
}

// Lays out the whole menu screen from its banner, menu sections and footer items.
@Composable
fun ScrollContent(
    uiState: MenuUiState,
    onReferFriendButtonClick: () -> Unit,
    onRegularPriceButtonClick: () -> Unit,
    onLongtimePassButtonClick: () -> Unit,
    onSubscriptionButtonClick: () -> Unit,
    onRidePreparationButtonClick: () -> Unit,
    onAccountSettingsButtonClick: () -> Unit,
    onPaymentInformationButtonClick: () -> Unit,
    onCouponButtonClick: () -> Unit,
    onRideHistoryButtonClick: () -> Unit,
    onBeginnersGuideButtonClick: () -> Unit,
    onHelpCenterButtonClick: () -> Unit,
    onContactUsButtonClick: () -> Unit,
    onRequestInstallPortButtonClick: () -> Unit,
    onTermsOfServiceButtonClick: () -> Unit,
    onPrivacyPolicyButtonClick: () -> Unit,
    onSpecifiedCommercialTransactionsLawButtonClick: () -> Unit,
    onLiabilityInsuranceButtonClick: () -> Unit,
    onOpenSourceLicenceButtonClick: () -> Unit,
    onOpenDebugViewClick: () -> Unit,
    onOfficialButtonClick: (String) -> Unit,
    onJobAdBannerClick: () -> Unit
) {
    // firecoil
    val imageLoader = ImageLoader.Builder(LocalContext.current)
        .components {
            // These two components come from the firecoil library. They let Coil accept a Firebase
            // StorageReference as an image model: the keyer gives a reference its cache key, and
            // the fetcher downloads its bytes from Storage.
            add(StorageReferenceKeyer(), StorageReference::class.java)
            add(StorageReferenceFetcher.Factory(), StorageReference::class.java)
        }
        .build()
    // fillMaxSize and the background come before verticalScroll, so they size and colour the
    // visible viewport. The content inside can be taller than the viewport and scrolls within it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LuupTheme.colorToken.backgroundSecondary)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // 36 dp is the same gap that each card below leaves above itself through its top padding.
        Spacer(modifier = Modifier.size(36.dp))
        // Refer a friend banner
        val imageWidthPx = (LocalConfiguration.current.screenWidthDp.dp - 16.dp * 2)
        // Banner height follows its width at a fixed aspect ratio
        val imageHeightPx = (imageWidthPx.value * 0.1749271137026239).dp
        // The width is the screen width less 16 dp per side. On a 360 dp screen that gives 328 dp
        // and a height of 328 × 0.1749… ≈ 57.4 dp. Because the size is fixed before the image
        // loads, the cards below do not shift when it arrives.
        Image(
            painter = rememberAsyncImagePainter(
                model = uiState.topBannerUrl,
                imageLoader = imageLoader
            ),
            contentDescription = null,
            modifier = Modifier
                .width(imageWidthPx)
                .height(imageHeightPx)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = true),
                    onClick = onReferFriendButtonClick
                )
        )
        // Pricing plan menu
        PricingPlanMenu(
            menuItems = uiState.additionalMenuItems,
            onRegularPriceButtonClick = onRegularPriceButtonClick,
            onLongtimePassButtonClick = onLongtimePassButtonClick,
            onSubscriptionButtonClick = onSubscriptionButtonClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 36.dp, end = 16.dp)
        )
        // Account Information
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 36.dp, end = 16.dp)
                .background(
                    LuupTheme.colorToken.backgroundContainerPrimary,
                    RoundedCornerShape(8.dp)
                )
                .clip(RoundedCornerShape(8.dp)),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // Every row in this card has a leading icon, so each divider here uses LeftSpacing to
            // start exactly where the row text starts.
            MenuItem(
                text = stringResource(R.string.menu_account_setting),
                leadingIconRes = DesignSystemR.drawable.ic_global_person,
                color = LuupTheme.colorToken.onBackgroundPrimary,
                onClick = onAccountSettingsButtonClick
            )
            MenuDivider(dividerType = DividerType.LeftSpacing)
            MenuItem(
                text = stringResource(R.string.menu_payment_information),
                leadingIconRes = DesignSystemR.drawable.ic_global_creditcard,
                color = LuupTheme.colorToken.onBackgroundPrimary,
                onClick = onPaymentInformationButtonClick
            )
            MenuDivider(dividerType = DividerType.LeftSpacing)
            // This is the only row whose sub text comes from state. If kickboardPreparationItem is
            // null, the safe call yields null, and MenuItem then draws no label, just as it does
            // for an empty one.
            MenuItem(
                text = stringResource(R.string.menu_ride_preparation),
                leadingIconRes = R.drawable.ic_scooter,
                color = LuupTheme.colorToken.onBackgroundPrimary,
                onClick = { onRidePreparationButtonClick() },
                subText = uiState.menuStatusItems.kickboardPreparationItem?.redBoldLabel
            )
            MenuDivider(dividerType = DividerType.LeftSpacing)
            MenuItem(
                text = stringResource(R.string.menu_coupon),
                leadingIconRes = DesignSystemR.drawable.ic_global_coupon,
                color = LuupTheme.colorToken.onBackgroundPrimary,
                onClick = onCouponButtonClick
            )
            MenuDivider(dividerType = DividerType.LeftSpacing)
            MenuItem(
                text = stringResource(R.string.menu_ride_history),
                leadingIconRes = DesignSystemR.drawable.ic_global_clock,
                color = LuupTheme.colorToken.onBackgroundPrimary,
                onClick = onRideHistoryButtonClick
            )
        }
        // Customer descriptions
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 36.dp, end = 16.dp)
                .background(
                    LuupTheme.colorToken.backgroundContainerPrimary,
                    RoundedCornerShape(8.dp)
                )
                .clip(RoundedCornerShape(8.dp)),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // These rows also use leading icons, so the dividers here again use LeftSpacing.
            MenuItem(
                text = stringResource(R.string.menu_guide_beginners),
                leadingIconRes = DesignSystemR.drawable.ic_global_guide,
                color = LuupTheme.colorToken.onBackgroundPrimary,
                onClick = onBeginnersGuideButtonClick
            )
            MenuDivider(dividerType = DividerType.LeftSpacing)
            MenuItem(
                text = stringResource(R.string.menu_help_center),
                leadingIconRes = DesignSystemR.drawable.ic_global_info,
                color = LuupTheme.colorToken.onBackgroundPrimary,
                onClick = onHelpCenterButtonClick
            )
            MenuDivider(dividerType = DividerType.LeftSpacing)
            MenuItem(
                text = stringResource(R.string.menu_contact_us),
                leadingIconRes = DesignSystemR.drawable.ic_global_contact,
                color = LuupTheme.colorToken.onBackgroundPrimary,
                onClick = onContactUsButtonClick
            )
        }

        // Official SNS account
        OfficialSNSAccountGroup(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 36.dp, end = 16.dp),
            onOfficialButtonClick = onOfficialButtonClick
        )

        // Legal documents
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 36.dp, end = 16.dp)
                .background(
                    LuupTheme.colorToken.backgroundContainerPrimary,
                    RoundedCornerShape(8.dp)
                )
                .clip(RoundedCornerShape(8.dp)),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // The rows in this card pass leadingIconRes = null, so their text starts 16 dp in. The
            // Center dividers are inset 16 dp on both sides to match.
            MenuItem(
                text = stringResource(R.string.menu_request_install_port),
                leadingIconRes = null,
                color = LuupTheme.colorToken.onBackgroundPrimary,
                onClick = onRequestInstallPortButtonClick
            )
            MenuDivider(dividerType = DividerType.Center)
            MenuItem(
                text = stringResource(R.string.menu_terms_of_use),
                leadingIconRes = null,
                color = LuupTheme.colorToken.onBackgroundPrimary,
                onClick = onTermsOfServiceButtonClick
            )
            MenuDivider(dividerType = DividerType.Center)
            MenuItem(
                text = stringResource(R.string.menu_privacy_policy),
                leadingIconRes = null,
                color = LuupTheme.colorToken.onBackgroundPrimary,
                onClick = onPrivacyPolicyButtonClick
            )
            MenuDivider(dividerType = DividerType.Center)
            MenuItem(
                text = stringResource(R.string.menu_specified_commercial_transactions_law),
                leadingIconRes = null,
                color = LuupTheme.colorToken.onBackgroundPrimary,
                onClick = onSpecifiedCommercialTransactionsLawButtonClick
            )
            MenuDivider(dividerType = DividerType.Center)
            MenuItem(
                text = stringResource(R.string.menu_liability_insurance_certificates),
                leadingIconRes = null,
                color = LuupTheme.colorToken.onBackgroundPrimary,
                onClick = onLiabilityInsuranceButtonClick
            )
            MenuDivider(dividerType = DividerType.Center)
            MenuItem(
                text = stringResource(R.string.menu_open_source_license),
                leadingIconRes = null,
                color = LuupTheme.colorToken.onBackgroundPrimary,
                onClick = onOpenSourceLicenceButtonClick
            )
        }

        // App version number
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 36.dp, end = 16.dp)
                .background(
                    LuupTheme.colorToken.backgroundContainerPrimary,
                    RoundedCornerShape(8.dp)
                )
                .clip(RoundedCornerShape(8.dp)),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // The version text comes from the literal passed here, not from uiState or build
            // settings.
            MenuVersionItem("1.85.2")
        }

        Spacer(modifier = Modifier.size(36.dp))

        // This banner remembers its own interaction source, so its press ripple is tracked apart
        // from the top banner's.
        val interactionSource = remember { MutableInteractionSource() }
        // FillBounds scales the local drawable to fill the image's bounds exactly, without keeping
        // its aspect ratio, across the full width minus 16 dp on each side.
        Image(
            painter = painterResource(id = R.drawable.img_banner_campaign_drive_licence),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(bounded = true),
                    onClick = onJobAdBannerClick
                ),
            contentScale = ContentScale.FillBounds
        )

        // The debug card is composed only when Constants.isProductBuild() returns false. Its
        // single row passes null for both icons, so it shows only the plain text.
        if (!Constants.isProductBuild()) {
            // Debug
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 36.dp, end = 16.dp)
                    .background(
                        LuupTheme.colorToken.backgroundContainerPrimary,
                        RoundedCornerShape(8.dp)
                    )
                    .clip(RoundedCornerShape(8.dp)),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                MenuItem(
                    text = "Open DebugView",
                    leadingIconRes = null,
                    color = LuupTheme.colorToken.onBackgroundPrimary,
                    onClick = onOpenDebugViewClick,
                    trailingIconRes = null
                )
            }
        }

        // The bottom spacer leaves 36 dp after whichever item comes last: the debug card outside
        // product builds, the banner otherwise.
        Spacer(modifier = Modifier.size(36.dp))
    }
}
