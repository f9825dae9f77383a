/*
 * Holds one immutable snapshot of the report form for the screen to render.
 */
package quaronor

import androidx.compose.runtime.Immutable
import common.UiText
import report.PortFormReportType

@Immutable
data class QuaroNorUiState(
    val reportImages: ReportImages,
    val comment: String,
    val commentErrorText: UiText?,
    val deviceSerialNumber: String?,
    val formReportType: PortFormReportType?,
    val canClickReportButton: Boolean,
    val enableRegisterPhoto: Boolean,
    val isLoading: Boolean
) {
    /**
     * Derived once, when the object is built, from reportImages.
     */
    val hasImages = reportImages.notEmpty
}
