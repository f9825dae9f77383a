/*
 * Composable lambdas held as object properties, so the same instances can be passed as LazyColumn
 * item content and as the header card's body. The item lambdas wrap EmptyState or ListHeader at
 * full width and tag them for UI tests. EmptyItemContent and HeaderItemContent add a 10dp spacer
 * below, while HeaderOnlyContent adds nothing after the header.
 */
package app.coupon.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.typography.DefaultTokens
import theme.LocalTypography

object CouponContentLambda {
    /**
     * The test tag lets UI tests find the empty-state block regardless of the text it shows.
     */
    val EmptyItemContent: @Composable LazyItemScope.() -> Unit = {
        EmptyState(modifier = Modifier.fillMaxWidth().testTag("coupon_item_empty_description"))
        Spacer(modifier = Modifier.height(10.dp))
    }

    val HeaderItemContent: @Composable LazyItemScope.() -> Unit = {
        ListHeader(modifier = Modifier.fillMaxWidth().testTag("coupon_list_header"))
        Spacer(modifier = Modifier.height(10.dp))
    }

    /**
     * This is the same header as HeaderItemContent but without the trailing spacer.
     */
    val HeaderOnlyContent: @Composable LazyItemScope.() -> Unit = {
        ListHeader(modifier = Modifier.fillMaxWidth().testTag("coupon_list_header"))
    }

    // Body of the header card
    val CardContent: @Composable ColumnScope.() -> Unit = {
        Column(modifier = Modifier.padding(16.dp)) {
            // The texts stack top to bottom as the title, a 12dp gap, two 14sp body lines
            // separated by 6dp gaps, and then a caption.
            Text(
                text = stringResource(2131886350),
                style = LocalTypography.current.title
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = stringResource(2131886347),
                fontSize = 14.sp,
                style = LocalTypography.current.body
            )
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                text = stringResource(2131886348),
                fontSize = 14.sp,
                style = LocalTypography.current.body
            )
            Spacer(modifier = Modifier.height(6.dp))
            // The closing caption uses the secondary text colour so it reads as less prominent
            // than the body lines above it.
            Text(
                text = stringResource(2131886349),
                color = DefaultTokens.tokensProvider.current.textSecondary,
                style = LocalTypography.current.caption
            )
        }
    }
}
