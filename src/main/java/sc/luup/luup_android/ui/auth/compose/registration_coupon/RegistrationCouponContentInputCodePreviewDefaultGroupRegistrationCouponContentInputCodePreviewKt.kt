/*
 * Registers the input-code preview composable as a Showkase browser entry, so the component
 * catalog lists it under "Default Group" and renders it when opened.
 */
package sc.luup.luup_android.ui.auth.compose.registration_coupon

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Positional arguments are a unique key, group, component name, an empty description, then the
 * composable to draw.
 */
public val RegistrationCouponContentInputCodePreviewDefaultGroupRegistrationCouponContentInputCodePreview: ShowkaseBrowserComponent =
    ShowkaseBrowserComponent(
        "sc.luup.luup_android.ui.auth.compose.registration_coupon_RegistrationCouponContentInputCodePreview_null_DefaultGroup_RegistrationCouponContentInputCodePreview_0_null",
        "Default Group",
        "RegistrationCouponContentInputCodePreview",
        "",
        @Composable { RegistrationCouponContentInputCodePreview() },
        isDefaultStyle = false,
    )
