/*
 * Keeps one stored composable lambda that draws GDPRNonComplianceContentPreview, so one instance
 * can be passed around and reused.
 */
package sc.luup.luup_android.ui.gdpr.compose

import androidx.compose.runtime.Composable

object ComposableSingletonsGDPRNonComplianceContentPreviewDefaultGroupGDPRNonComplianceContentPreviewKt {

    @JvmField
    val preview: @Composable () -> Unit = {
        GDPRNonComplianceContentPreview()
    }

}
