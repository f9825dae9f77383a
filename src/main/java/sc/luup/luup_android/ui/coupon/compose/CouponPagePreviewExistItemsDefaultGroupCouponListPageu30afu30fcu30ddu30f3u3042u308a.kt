/*
 * Registers the coupon list preview that has items with the Showkase browser, using the same key
 * layout and group as the empty list entry.
 */
package sc.luup.luup_android.ui.coupon.compose

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

public val CouponPagePreviewExistItemsDefaultGroupCouponListPageクーポンあり: com.airbnb.android.showkase.models.ShowkaseBrowserComponent =
    ShowkaseBrowserComponent(
        componentKey = "sc.luup.luup_android.ui.coupon.compose_CouponPagePreviewExistItems_null_DefaultGroup_CouponListPageクーポンあり_0_null",
        group = "Default Group",
        componentName = "CouponListPage クーポンあり",
        componentKDoc = "",
        component = @Composable {
            // Runs only when the browser composes this entry's lambda.
            CouponPagePreviewExistItems()
        },
        isDefaultStyle = false
    )
