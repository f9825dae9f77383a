/*
 * Lays out coupons in a lazily composed column. When the list is empty it shows an illustration
 * and a message, followed by the registration guide card. Otherwise the guide card comes first and
 * each coupon becomes a CouponCard. The file-level padding values set both the list's outer
 * content padding and the gap between items. Two previews render the empty and non-empty cases on
 * the primary background colour.
 */
package sc.luup.luup_android.ui.coupon.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.LuupCard
import sc.luup.luup_android.core.designsystem.compose.component.LuupCardDefaults
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.Coupon

/**
 * Used both as the list's top content padding and as the spacedBy gap between items, so each is
 * 10dp.
 */
private val listVerticalPadding = 10.dp
/**
 * Start and end content padding of the list; each item is inset 20dp from both sides.
 */
private val listHorizontalPadding = 20.dp

@Composable
internal fun CouponItemEmptyDescription(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
    ) {
        // Gives 60dp above the icon and, with the later spacer, 32dp between icon and text.
        Spacer(modifier = Modifier.size(60.dp))
        // Unspecified tint keeps the drawable's own colours, and the null contentDescription
        // leaves the icon out of accessibility announcements.
        Icon(
            modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
            painter = painterResource(id = sc.luup.luup_android.R.drawable.coupon_empty),
            tint = Color.Unspecified,
            contentDescription = null,
        )
        Spacer(modifier = Modifier.size(32.dp))
        // The explicit fontSize takes precedence over the font size in title1Bold; the rest of
        // that style still applies.
        Text(
            text = stringResource(id = R.string.coupon_list_empty),
            modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
            color = LuupTheme.colorToken.onBackgroundPrimary,
            fontSize = 26.sp,
            textAlign = TextAlign.Center,
            style = LuupTheme.typography.title1Bold,
        )
    }
}

/**
 * クーポン一覧
 * @param modifier modifier
 * @param coupons クーポンリスト
 */
@Composable
internal fun CouponList(
    modifier: Modifier = Modifier,
    coupons: List<Coupon>,
) {
    // Bottom padding of 100dp is much larger than the 10dp top, leaving empty room after the last
    // item.
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(
            start = listHorizontalPadding,
            top = listVerticalPadding,
            end = listHorizontalPadding,
            bottom = 100.dp,
        ),
        verticalArrangement = Arrangement.spacedBy(listVerticalPadding),
    ) {
        // An empty list still yields two items, so the column is never blank.
        if (coupons.isEmpty()) {
            item { CouponItemEmptyDescription() }
            // The 16dp top padding adds to the 10dp spacedBy gap, giving 26dp between the message
            // and the card.
            item { CouponRegistrationGuideCard(modifier = Modifier.padding(top = 16.dp)) }
        } else {
            item { CouponRegistrationGuideCard() }
            // No key is given, so rows are identified by position; every row shares one test tag
            // so tests can collect all of them.
            items(coupons) { coupon ->
                CouponCard(
                    coupon = coupon,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("coupon_list_item"),
                )
            }
        }
    }
}

@Composable
@Preview(name = "CouponList クーポンなし", locale = "ja")
private fun CouponListCouponEmptyPreview() {
    Surface(color = LuupTheme.colorToken.backgroundPrimary) {
        CouponList(
            modifier = Modifier.fillMaxWidth(),
            coupons = emptyList(),
        )
    }
}

/**
 * The second sample has a null expiryText and a non-null specializedType, so both branches of
 * those fields are previewed.
 */
@Composable
@Preview(name = "CouponList クーポンあり", locale = "ja")
private fun CouponListCouponExistsPreview() {
    Surface(color = LuupTheme.colorToken.backgroundPrimary) {
        CouponList(
            modifier = Modifier.fillMaxWidth(),
            coupons = listOf(
                Coupon(
                    expiryText = "_有効期限: 2023/01/01 ~ 2023/01/30",
                    mainText = "_ライド30分間無料",
                    availableCountText = "_残り利用回数: 1回",
                    subText = "_友達招待コード入力特典",
                    specializedType = null,
                ),
                Coupon(
                    expiryText = null,
                    mainText = "_乗車料金 30分間 無料",
                    subText = "_不具合のお詫びとなります。",
                    availableCountText = "_残り利用回数: 1回",
                    specializedType = 1,
                )
            ),
        )
    }
}

/**
 * クーポン登録ガイドカード
 */
@Composable
internal fun CouponRegistrationGuideCard(
    modifier: Modifier = Modifier,
) {
    // Caller's modifier goes straight to the card; the card has 16dp rounded corners on a
    // semi-transparent container colour.
    LuupCard(
        modifier = modifier,
        shape = RoundedCornerShape(size = 16.dp),
        colors = LuupCardDefaults.cardColors(
            containerColor = LuupTheme.colorToken.backgroundContainerDemiTransparent,
        ),
    ) {

    }
}
