/*
 * Holds four composable lambdas as fields of one object, so each lambda is built once and reused
 * on every use. The first three are lazy-list item bodies: an empty-state description or a
 * registration guide card, each filling the width, two of them followed by a 10dp spacer. The
 * second and third tag the card "coupon_list_header" alike. The fourth is the card's inner
 * content: a padded column of title, two steps and an annotation.
 */
package sc.luup.luup_android.ui.coupon.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

/**
 * Shared composable lambdas used by CouponList.
 */
@Suppress("ktlint")
internal object `ComposableSingletons$CouponListKt` {

  /** List item: empty-state description followed by a 10dp spacer. */
  val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
    CouponItemEmptyDescription(Modifier.fillMaxWidth().testTag("coupon_item_empty_description"))
    Spacer(Modifier.size(10.dp))
  }

  /** List item: registration guide card followed by a 10dp spacer. */
  val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
    CouponRegistrationGuideCard(Modifier.fillMaxWidth().testTag("coupon_list_header"))
    Spacer(Modifier.size(10.dp))
  }

  /** List item: registration guide card only. */
  val `lambda-3`: @Composable LazyItemScope.() -> Unit = {
    CouponRegistrationGuideCard(Modifier.fillMaxWidth().testTag("coupon_list_header"))
  }

  /** Card content: title, the two registration steps and the annotation. */
  val `lambda-4`: @Composable ColumnScope.() -> Unit = {
    Column(Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp), Arrangement.Top, Alignment.Start) {
      // The title keeps the full bodyBold style with no overrides.
      Text(
        stringResource(R.string.coupon_list_header_title),
        style = LuupTheme.typography.bodyBold,
      )
      // The 12dp gap after the title is twice the 6dp gaps below, so the steps read as one group
      // apart from the title.
      Spacer(Modifier.size(12.dp))
      // The explicit 14.sp fontSize takes precedence over the size in subheadlineRegular, while
      // the style's other attributes still apply.
      Text(
        stringResource(R.string.coupon_list_header_add_coupon_process_1),
        fontSize = 14.sp,
        style = LuupTheme.typography.subheadlineRegular,
      )
      Spacer(Modifier.size(6.dp))
      Text(
        stringResource(R.string.coupon_list_header_add_coupon_process_2),
        fontSize = 14.sp,
        style = LuupTheme.typography.subheadlineRegular,
      )
      Spacer(Modifier.size(6.dp))
      // The annotation has no fontSize override, so caption1Regular's size applies, and the
      // secondary color token sets it apart from the steps.
      Text(
        stringResource(R.string.coupon_list_header_annotation),
        color = LuupTheme.colorToken.onBackgroundSecondary,
        style = LuupTheme.typography.caption1Regular,
      )
    }
  }
}
