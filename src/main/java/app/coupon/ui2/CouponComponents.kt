/*
 * Compose pieces for the coupon screen. CouponList is a padded, spaced LazyColumn whose items come
 * from couponListContent. EmptyState is a centred icon above a headline. ListHeader is a rounded
 * card whose body is CouponContentLambda.CardContent. Colours come from
 * DefaultTokens.tokensProvider and text styles from LocalTypography, and both are read through
 * .current while composing.
 */
package app.coupon.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import card.LuupCard
import card.luupCardColors
import couponlist.couponListContent
import app.typography.DefaultTokens
import theme.LocalTypography

/**
 * This value serves as the list's top padding and also as the vertical gap between coupon items.
 */
val pagePadding = 10.dp

/**
 * This value is used only as the list's start and end padding, not between items.
 */
val itemSpacing = 20.dp

@Composable
fun CouponList(
    modifier: Modifier,
    coupons: List<*>
) {
    // Room below the last item on top of the navigation bar inset
    val bottomPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding() + 100.dp
    // With a 48dp navigation bar inset, the bottom padding is 48 + 100 = 148dp. Content padding
    // still lets items scroll under that area, while the last item can scroll fully clear of it.
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(
            start = itemSpacing,
            top = pagePadding,
            end = itemSpacing,
            bottom = bottomPadding
        ),
        verticalArrangement = Arrangement.spacedBy(space = pagePadding),
        content = couponListContent(coupons)
    )
}

@Composable
fun EmptyState(
    modifier: Modifier
) {
    Column(
        modifier = modifier
    ) {
        // A fixed 60dp gap pushes the icon down. The icon and the text each centre themselves with
        // align, because the Column keeps its default start alignment.
        Spacer(modifier = Modifier.height(60.dp))
        // Color.Unspecified as the tint draws the painter in its own colours instead of tinting
        // it.
        Icon(
            painter = painterResource(2131230974),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            tint = Color.Unspecified
        )
        Spacer(modifier = Modifier.height(32.dp))
        Text(
            text = stringResource(2131886346),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = DefaultTokens.tokensProvider.current.textPrimary,
            fontSize = 26.sp,
            textAlign = TextAlign.Center,
            style = LocalTypography.current.headline
        )
    }
}

@Composable
fun ListHeader(modifier: Modifier) {
    // The card body is a shared lambda from CouponContentLambda, so the header always renders the
    // same four texts.
    LuupCard(
        modifier = modifier,
        shape = RoundedCornerShape(10.dp),
        colors = luupCardColors(containerColor = DefaultTokens.tokensProvider.current.cardBackground),
        content = CouponContentLambda.CardContent
    )
}
