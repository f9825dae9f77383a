/*
 * Registers ConfirmCaptureImagePreview as a Showkase browser entry under Default Group, drawing it
 * through a stored composable lambda.
 */
package sc.luup.luup_android.ui.cyravan.compose

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

public val ConfirmCaptureImagePreviewDefaultGroupConfirmCaptureImagePreview: ShowkaseBrowserComponent =
    ShowkaseBrowserComponent(
        "sc.luup.luup_android.ui.cyravan.compose_ConfirmCaptureImagePreview_null_DefaultGroup_ConfirmCaptureImagePreview_0_null",
        "Default Group",
        "ConfirmCaptureImagePreview",
        "",
        `ComposableSingletons$ConfirmCaptureImagePreviewDefaultGroupConfirmCaptureImagePreviewKt`.lambda_1,
        isDefaultStyle = false,
    )
