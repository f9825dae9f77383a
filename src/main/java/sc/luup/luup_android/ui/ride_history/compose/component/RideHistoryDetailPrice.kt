/*
 * Renders the price block of a ride history detail screen from three already formatted amount
 * strings, doing no arithmetic on them. The public composable stacks, in one centered column, a
 * divider, the total section, a second divider, the fare row, the discount row and a closing
 * divider. Each private part is stateless and only places a label string resource beside the
 * amount it receives. Callers must therefore format currency, sign and rounding before passing
 * values in.
 */
package sc.luup.luup_android.ui.ride_history.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

/**
 * The amounts arrive as display text, and the total is never checked against fare and discount, so
 * any relation between the three must hold in the caller.
 */
@Composable
fun RideHistoryDetailPrice(
    totalAmount: String,
    rideFareAmount: String,
    discountAmount: String,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // The top divider is inset 24dp, while the two lower dividers use 20dp so they line up
        // with the 20dp side padding of the price rows.
        Divider(
            modifier = Modifier
                .padding(start = 24.dp, top = 24.dp, end = 24.dp)
                .fillMaxWidth()
                .height(0.5.dp),
            color = LuupTheme.colorToken.outlinePrimary,
        )

        SumPart(
            totalAmount = totalAmount,
        )

        Divider(
            modifier = Modifier
                .padding(start = 20.dp, top = 16.dp, end = 20.dp)
                .fillMaxWidth()
                .height(0.5.dp),
            color = LuupTheme.colorToken.outlinePrimary,
        )

        MainPricePart(
            rideFareAmount = rideFareAmount,
        )

        DiscountPricePart(
            discountAmount = discountAmount,
        )

        Divider(
            modifier = Modifier
                .padding(start = 20.dp, top = 12.dp, end = 20.dp)
                .fillMaxWidth()
                .height(0.5.dp),
            color = LuupTheme.colorToken.outlinePrimary,
        )
    }
}

/**
 * Builds a bold heading inset 16dp, then a bold row with the total label on the left and the
 * amount on the right.
 */
@Composable
private fun SumPart(
    totalAmount: String,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            (stringResource(R.string.riding_history_detail_ride_fee)),
            modifier = Modifier
                .padding(start = 16.dp, top = 20.dp, end = 16.dp)
                .align(Alignment.Start),
            color = LuupTheme.colorToken.onBackgroundPrimary,
            style = LuupTheme.typography.subheadlineBold,
        )

        // fillMaxWidth is what lets SpaceBetween push the amount to the right edge; without it the
        // row would shrink to its content and the two texts would sit side by side.
        Row(
            modifier = Modifier
                .padding(start = 20.dp, top = 10.dp, end = 20.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                stringResource(R.string.riding_history_detail_total),
                color = LuupTheme.colorToken.onBackgroundPrimary,
                style = LuupTheme.typography.subheadlineBold,
            )

            Text(
                totalAmount,
                color = LuupTheme.colorToken.onBackgroundPrimary,
                style = LuupTheme.typography.subheadlineBold,
            )
        }
    }
}

/**
 * Uses the smaller caption style instead of the bold style of the total row, so this line reads as
 * part of the breakdown.
 */
@Composable
private fun MainPricePart(
    rideFareAmount: String,
) {
    Row(
        modifier = Modifier
            .padding(start = 20.dp, top = 12.dp, end = 20.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            stringResource(R.string.riding_history_detail_ride_fee),
            color = LuupTheme.colorToken.onBackgroundPrimary,
            style = LuupTheme.typography.caption1Regular,
        )

        Text(
            rideFareAmount,
            color = LuupTheme.colorToken.onBackgroundPrimary,
            style = LuupTheme.typography.caption1Regular,
        )
    }
}

/**
 * discountAmount is shown verbatim, so any minus sign or zero value must already be in the string.
 */
@Composable
private fun DiscountPricePart(
    discountAmount: String,
) {
    Row(
        modifier = Modifier
            .padding(start = 20.dp, top = 10.dp, end = 20.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            stringResource(R.string.riding_history_detail_coupon_used),
            color = LuupTheme.colorToken.onBackgroundPrimary,
            style = LuupTheme.typography.caption1Regular,
        )

        Text(
            discountAmount,
            color = LuupTheme.colorToken.onBackgroundPrimary,
            style = LuupTheme.typography.caption1Regular,
        )
    }
}

/**
 * The Japanese locale makes the preview resolve the string resources to their ja translations, and
 * all three amounts get the same literal.
 */
@Preview(locale = "ja")
@Composable
private fun RideHistoryDetailPricePreview() {
    RideHistoryDetailPrice(
        totalAmount = "\uffe50",
        rideFareAmount = "\uffe50",
        discountAmount = "\uffe50",
    )
}
