/*
 * Adds the coupon content preview to the Showkase catalog under "Default Group", beside the
 * input-code preview, which is built the same way.
 */
package sc.luup.luup_android.ui.auth.compose.registration_coupon

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The empty fourth argument leaves the catalog entry without a description text.
 */
public val RegistrationCouponContentPreviewDefaultGroupRegistrationCouponContentPreview: ShowkaseBrowserComponent =
    ShowkaseBrowserComponent(
        "sc.luup.luup_android.ui.auth.compose.registration_coupon_RegistrationCouponContentPreview_null_DefaultGroup_RegistrationCouponContentPreview_0_null",
        "Default Group",
        "RegistrationCouponContentPreview",
        "",
        @Composable { RegistrationCouponContentPreview() },
        isDefaultStyle = false,
    )
