/*
 * Exposes the empty coupon list preview to the Showkase browser as one entry in "Default Group",
 * keyed by package, preview function and display name.
 */
package sc.luup.luup_android.ui.coupon.compose

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

public val CouponListPagePreviewEmptyDefaultGroupCouponListPageクーポンが空: com.airbnb.android.showkase.models.ShowkaseBrowserComponent =
    ShowkaseBrowserComponent(
        componentKey = "sc.luup.luup_android.ui.coupon.compose_CouponListPagePreviewEmpty_null_DefaultGroup_CouponListPageクーポンが空_0_null",
        group = "Default Group",
        componentName = "CouponListPage クーポンが空",
        componentKDoc = "",
        component = @Composable {
            // Called only when this lambda is composed, not when the property is initialised.
            CouponListPagePreviewEmpty()
        },
        isDefaultStyle = false
    )
