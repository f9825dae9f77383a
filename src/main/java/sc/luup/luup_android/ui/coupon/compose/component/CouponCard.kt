/*
 * Shows one coupon as a rounded card with a title, a subtitle and two footer lines. Whether
 * `coupon.isSpecializedTypePresent()` is true picks a green or an orange color pair. Any null text
 * field shows as an empty string. Two previews build sample coupons with positional arguments and
 * wrap the card in a fixed-width surface.
 */
package sc.luup.luup_android.ui.coupon.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.Coupon

@Composable
fun CouponCard(
    coupon: Coupon,
    modifier: Modifier = Modifier
) {
    // Computed once so the background and the content color always come from the same branch: true
    // gives the green pair, false gives the orange pair.
    val isSpecializedTypePresent = coupon.isSpecializedTypePresent()
    val containerColor = if (isSpecializedTypePresent) {
        LuupTheme.colorToken.accentLightGreen
    } else {
        LuupTheme.colorToken.accentLightOrange
    }
    val contentColor = if (isSpecializedTypePresent) {
        LuupTheme.colorToken.accentGreen
    } else {
        LuupTheme.colorToken.accentOrange
    }

    // The card's `contentColor` becomes the default color of `Text` children that set none. So the
    // title and subtitle take the green or orange accent, while the two footer lines override it
    // with the secondary color.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(
            containerColor = containerColor,
            contentColor = contentColor
        ),
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .padding(top = 24.dp, bottom = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null field falls back to `""`, so the `Text` is still laid out and the spacers
            // around it keep their place.
            Text(
                text = coupon.mainText ?: "",
                style = LuupTheme.typography.title2Bold
            )
            Spacer(modifier = Modifier.size(4.dp))

            Text(
                text = coupon.subText ?: "",
                style = LuupTheme.typography.footnoteBold
            )
            // Only this 20dp gap separates the headline pair from the footer. The expiry and count
            // lines sit directly on top of each other.
            Spacer(modifier = Modifier.size(20.dp))

            Text(
                text = coupon.expiryText ?: "",
                color = LuupTheme.colorToken.onBackgroundSecondary,
                style = LuupTheme.typography.caption2Regular
            )
            Text(
                text = coupon.availableCountText ?: "",
                color = LuupTheme.colorToken.onBackgroundSecondary,
                style = LuupTheme.typography.caption2Regular
            )
        }
    }
}

@Composable
@Preview
private fun CouponItemNormalPreview() {
    // The two previews share the same size and background so they can be compared. They differ in
    // which arguments are null and in the last argument.
    val coupon = Coupon(
        "_残り利用回数: 1回",
        "_有効期限: 2023/01/01 ~ 2023/01/30",
        "_ライド30分間無料",
        "_友達招待コード入力特典",
        null
    )

    Surface(
        color = LuupTheme.colorToken.backgroundPrimary
    ) {
        // The width is applied before the padding, so the card gets 340 − 2×16 = 308dp of width
        // inside the 340dp slot.
        CouponCard(
            coupon,
            modifier = Modifier
                .width(340.dp)
                .padding(16.dp)
        )
    }
}

@Composable
@Preview
private fun CouponItemPriorityPreview() {
    val coupon = Coupon(
        "_残り利用回数: 1回",
        null,
        "_乗車料金 30分間 無料",
        "_不具合のお詫びとなります。",
        1
    )

    Surface(
        color = LuupTheme.colorToken.backgroundPrimary
    ) {
        CouponCard(
            coupon,
            modifier = Modifier
                .width(340.dp)
                .padding(16.dp)
        )
    }
}
