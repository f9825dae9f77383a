/*
 * Registers the no-image selected-port confirmation dialog preview with the Showkase component
 * browser under the default group. The browser renders it by calling the preview composable.
 */
@file:JvmName("SelectedPortConfirmationDialogWithNoImagePreviewDefaultGroupSelectedPortConfirmationDialogWithNoImagePreviewKt")

package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * componentName and componentKey repeat the preview's package and name, so renaming or moving the
 * preview needs matching edits here and in the lambda.
 */
val SelectedPortConfirmationDialogWithNoImagePreviewDefaultGroupSelectedPortConfirmationDialogWithNoImagePreview: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
    componentKey = "sc.luup.luup_android.ui.map2.compose.dialog_SelectedPortConfirmationDialogWithNoImagePreview_null_DefaultGroup_SelectedPortConfirmationDialogWithNoImagePreview_0_null",
    group = "Default Group",
    componentName = "SelectedPortConfirmationDialogWithNoImagePreview",
    componentKDoc = "",
    component = @Composable { SelectedPortConfirmationDialogWithNoImagePreview() },
    isDefaultStyle = false
)
