/*
 * Registers the report-confirmation dialog preview with the Showkase browser and exposes the same
 * preview as a standalone composable value.
 */
package sc.luup.luup_android.ui.port_report.compose.dialog

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

val confirmReportDialogPreviewLambda: @Composable () -> Unit = {
    ConfirmReportDialogPreview()
}

/**
 * The browser entry renders by calling the preview function directly, so it shows whatever that
 * preview draws, with no arguments or extra state.
 */
val ConfirmReportDialogPreviewDefaultGroupConfirmReportDialogPreview = ShowkaseBrowserComponent(
            group = "Default Group",
            componentKey = "sc.luup.luup_android.ui.port_report.compose.dialog_ConfirmReportDialogPreview_null_DefaultGroup_ConfirmReportDialogPreview_0_null",
            componentName = "ConfirmReportDialogPreview",
            component = @Composable { ConfirmReportDialogPreview() },
            isDefaultStyle = false,
            componentKDoc = "",
        )
