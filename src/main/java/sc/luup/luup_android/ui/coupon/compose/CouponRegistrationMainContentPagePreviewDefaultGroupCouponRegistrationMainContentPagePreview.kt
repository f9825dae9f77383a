/*
 * Lists the coupon registration main content preview in the Showkase browser under "Default
 * Group", with the preview function's own name as its display name.
 */
package sc.luup.luup_android.ui.coupon.compose

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

public val CouponRegistrationMainContentPagePreviewDefaultGroupCouponRegistrationMainContentPagePreview: com.airbnb.android.showkase.models.ShowkaseBrowserComponent =
    ShowkaseBrowserComponent(
        componentKey = "sc.luup.luup_android.ui.coupon.compose_CouponRegistrationMainContentPagePreview_null_DefaultGroup_CouponRegistrationMainContentPagePreview_0_null",
        group = "Default Group",
        componentName = "CouponRegistrationMainContentPagePreview",
        componentKDoc = "",
        component = @Composable {
            // The lambda defers the call, so building this property does not run the preview
            // itself.
            CouponRegistrationMainContentPagePreview()
        },
        isDefaultStyle = false
    )
