/*
 * Renders the discount section of a check-list status screen. It shows a title row with a
 * question-mark icon, then a rounded card that lists coupon label and value rows and, when one is
 * given, a subscription prompt below a divider. DiscountGroupContent stacks DiscountTitle over
 * DiscountContent. DiscountContent shows either one empty-message row or one row per coupon. It
 * wires the prompt's tap to the caller's callback and then starts SubscriptionActivity. Nothing is
 * remembered between compositions; every element is built from the parameters each time.
 */
package sc.luup.luup_android.ui.check_list.compose.status.component

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.R as DesignSystemR
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.ProceedJustBeforeRide
import sc.luup.luup_android.ui.subscription.SubscriptionActivity

/**
 * Preview of the filled case: two coupons and a non-null induction, so the coupon rows, the
 * divider and the prompt all render.
 */
@Composable
@Preview(locale = "ja")
private fun DiscountGroupContentPreview() {
    LuupTheme {
        Column(
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .background(LuupTheme.colorToken.backgroundPrimary)
        ) {
            DiscountGroupContent(
                title = "101a.1_1_割引",
                coupons = listOf(
                    ProceedJustBeforeRide.Discount(
                        label = "101a.1_1_クーポン番号",
                        content = "101a.1_1_SAAA-1234-BBBB-CCCC"
                    ),
                    ProceedJustBeforeRide.Discount(
                        label = "101a.1_1_割引",
                        content = "101a.1_1_10%OFF 100円割引"
                    )
                ),
                induction = ProceedJustBeforeRide.SubscriptionInduction(
                    label = "101a.1_1_リピート割引",
                    message = "101a.1_1_1ヶ月間定期コースに参加すると★Pt追加でもらえます",
                    content = "20%OFF 200円割引",
                ),
                onClick = {}, onSubscriptionInductionLinkClick = {},
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .clip(RoundedCornerShape(10.dp))
            )
        }
    }
}

/**
 * Preview of the empty case: an empty coupon list and a null induction, so the card holds only the
 * empty-message row and no divider appears.
 */
@Composable
@Preview(locale = "ja")
private fun DiscountGroupEmptyContentPreview() {
    LuupTheme {
        Column(
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .background(LuupTheme.colorToken.backgroundPrimary)
        ) {
            DiscountGroupContent(
                title = "110a.1_割引",
                coupons = emptyList(),
                induction = null,
                onClick = {}, onSubscriptionInductionLinkClick = {},
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .clip(RoundedCornerShape(10.dp))
            )
        }
    }
}

/**
 * Entry point for the section. title and emptyCouponMessage default to string resources, which are
 * resolved during composition because stringResource is itself composable. onClick reaches only
 * the question-mark icon in the title row. onSubscriptionInductionLinkClick can fire only when
 * induction is non-null and its prompt is tapped.
 */
@Composable
fun DiscountGroupContent(
    onClick: () -> Unit,
    onSubscriptionInductionLinkClick: () -> Unit,
    coupons: List<ProceedJustBeforeRide.Discount>,
    induction: ProceedJustBeforeRide.SubscriptionInduction?,
    modifier: Modifier = Modifier,
    title: String = stringResource(id = R.string.check_list_status_discount_title),
    emptyCouponMessage: String = stringResource(id = R.string.check_list_status_discount_empty_message),
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        DiscountTitle(title = title, onClick = onClick)
        // The 6.dp top padding sits outside the card's clip, so it separates the card from the
        // title row rather than shrinking the card.
        DiscountContent(
            coupons = coupons,
            emptyCouponMessage = emptyCouponMessage,
            subscriptionInduction = induction,
            modifier = Modifier.padding(top = 6.dp),
            onSubscriptionInductionLinkClick = onSubscriptionInductionLinkClick,
        )
    }
}

@Composable
private fun DiscountTitle(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            modifier = modifier,
            text = title,
            color = LuupTheme.colorToken.onBackgroundSecondary,
            style = LuupTheme.typography.caption1Regular,
        )
        // Only the icon reacts to taps, not the title text. Because clickable comes before
        // padding, the tap area covers the 2.dp start padding as well as the 16.dp icon.
        Image(
            modifier = Modifier
                .clickable(onClick = onClick)
                .padding(start = 2.dp)
                .size(16.dp),
            painter = painterResource(id = DesignSystemR.drawable.ic_global_question_mark),
            contentDescription = "question mark",
            colorFilter = ColorFilter.tint(LuupTheme.colorToken.onBackgroundSecondary),
        )
    }
}

@Composable
private fun DiscountContent(
    coupons: List<ProceedJustBeforeRide.Discount>,
    emptyCouponMessage: String,
    subscriptionInduction: ProceedJustBeforeRide.SubscriptionInduction?,
    modifier: Modifier = Modifier,
    onSubscriptionInductionLinkClick: () -> Unit,
) {
    val context = LocalContext.current
    // This is a safe cast. When the composition's context is not an Activity, activity is null and
    // openSubscriptionPage does nothing.
    val activity = context as? Activity

    // Launches SubscriptionActivity with a plain Intent from the hosting activity. The lambda is
    // rebuilt on every recomposition.
    val openSubscriptionPage = {
        activity?.let {
            val intent = Intent(it, SubscriptionActivity::class.java)
            it.startActivity(intent)
        }
    }
    // The clip comes before the background, so the background is drawn with 10.dp rounded corners.
    // fillMaxWidth is applied after any padding the caller passes in.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(10.dp))
            .fillMaxWidth()
            .background(LuupTheme.colorToken.backgroundPrimary),
        contentAlignment = Alignment.Center,
    ) {
        // spacedBy(16.dp) applies between every direct child. When an induction is present, that
        // means the coupon block, the Divider and the prompt are each 16.dp apart.
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 20.dp),
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // An empty list still yields one row, showing the empty message in the secondary
                // color with an empty value text, so the card never renders with no rows.
                if (coupons.isEmpty()) {
                    DiscountContentElement(
                        label = emptyCouponMessage,
                        value = "",
                        labelColor = LuupTheme.colorToken.onBackgroundSecondary,
                    )
                } else {
                    // Emits one row per coupon in list order, 8.dp apart. Duplicate entries appear
                    // as repeated rows.
                    coupons.forEach { coupon ->
                        DiscountContentElement(label = coupon.label, value = coupon.content,)
                    }
                }
            }
            // Both the Divider and the prompt appear only when the induction is non-null. With
            // null, the card ends after the coupon rows.
            subscriptionInduction?.let { induction  ->
                Divider(modifier = Modifier.fillMaxWidth(), thickness = 1.dp,)
                // The caller's callback runs before navigation. It is therefore invoked on every
                // tap, even when activity is null and no page opens.
                SubscriptionInductionContentElement(
                    induction = induction,
                    onClick = {
                        onSubscriptionInductionLinkClick()
                        openSubscriptionPage.invoke()
                    },
                )
            }
        }
    }
}

/**
 * Places the label at the start and the value at the end through SpaceBetween. The value's 16.dp
 * start padding keeps a minimum gap when the label is long. The value is always drawn in the
 * orange accent with bold style. Only the label color is configurable, which the empty-message row
 * uses.
 */
@Composable
private fun DiscountContentElement(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    labelColor: Color = LuupTheme.colorToken.onBackgroundPrimary,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            text = label,
            color = labelColor,
            style = LuupTheme.typography.caption1Regular,
        )
        Text(
            modifier = Modifier
                .padding(start = 16.dp),
            text = value,
            color = LuupTheme.colorToken.accentOrange,
            style = LuupTheme.typography.subheadlineBold,
            textAlign = TextAlign.End,
        )
    }
}

@Composable
private fun SubscriptionInductionContentElement(
    modifier: Modifier = Modifier,
    induction: ProceedJustBeforeRide.SubscriptionInduction,
    onClick: () -> Unit,
) {
    // clickable is set on the whole column. Tapping the message, the label, the content or the
    // chevron all trigger onClick.
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .clickable(onClick = onClick)
            .fillMaxWidth(),
    ) {
        // The message is shown above the label row in the red accent, separated from it by the
        // column's 8.dp spacing.
        Text(
            text = induction.message,
            color = LuupTheme.colorToken.accentRed,
            style = LuupTheme.typography.caption1Regular,
        )
        Row(
            modifier = modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = induction.label,
                color = LuupTheme.colorToken.onBackgroundPrimary,
                style = LuupTheme.typography.caption1Regular,
            )
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Unlike coupon values, the induction content uses the secondary color. This
                // matches the chevron tint beside it.
                Text(
                    modifier = Modifier
                        .padding(start = 16.dp),
                    text = induction.content,
                    color = LuupTheme.colorToken.onBackgroundSecondary,
                    style = LuupTheme.typography.subheadlineBold,
                    textAlign = TextAlign.End,
                )
                // The chevron is decorative. Its contentDescription is null, so accessibility
                // services skip it, and the tap is handled by the enclosing column.
                Icon(
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .height(17.dp),
                    painter = painterResource(id = DesignSystemR.drawable.ic_global_chevron_right),
                    contentDescription = null,
                    tint = LuupTheme.colorToken.onBackgroundSecondary,
                )
            }
        }
    }
}
