package sc.luup.luup_android.ui.map2.menu.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.AdditionalMenuItems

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
 * Covers the case with no optional items: a single row and no dividers.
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
    LuupTheme {
        OfficialSNSAccountGroup(
            twitter = true,
            instagram = true,
            onTwitterButtonClick = {},
            onInstagramButtonClick = {},
            modifier = Modifier.width(200.dp)
        )
    }
}

/**
 * Shows the pricing menu as a rounded card; longtimePass and subscription in menuItems each add
 * one more item.
 */
@Composable
fun PricingPlanMenu(
    menuItems: AdditionalMenuItems,
    onRegularPriceButtonClick: () -> Unit,
    onLongtimePassButtonClick: () -> Unit,
    onSubscriptionButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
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
        // The regular-price item is always shown, whatever menuItems holds.
        MenuItem(
            text = stringResource(id = R.string.menu_pricing_basic_price),
            iconResId = R.drawable.ic_menu_yen,
            tintColor = LuupTheme.colorToken.onBackgroundPrimary,
            onClick = onRegularPriceButtonClick
        )
        if (menuItems.longtimePass) {
            // The divider goes above each optional item, so none appears at the top or bottom of
            // the card, and with both flags false the card holds the regular-price item alone.
            MenuDivider(dividerType = DividerType.LeftSpacing)
            MenuItem(
                text = stringResource(id = R.string.menu_pricing_longtime_pass),
                iconResId = sc.luup.luup_android.core.designsystem.R.drawable.ic_global_coupon,
                tintColor = LuupTheme.colorToken.onBackgroundPrimary,
                onClick = onLongtimePassButtonClick
            )
        }
        if (menuItems.subscription) {
            MenuDivider(dividerType = DividerType.LeftSpacing)
            MenuItem(
                text = stringResource(id = R.string.menu_pricing_subscription_plan),
                iconResId = sc.luup.luup_android.core.designsystem.R.drawable.ic_global_award,
                tintColor = LuupTheme.colorToken.onBackgroundPrimary,
                onClick = onSubscriptionButtonClick
            )
        }
    }
}
