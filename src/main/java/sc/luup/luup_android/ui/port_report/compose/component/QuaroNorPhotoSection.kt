/*
 * Supplies the photo section of the port report by handing the whole QuaroNorUiState and both
 * image callbacks to QuaroNorPhotoContent unchanged. The section holds no state of its own, and
 * the remove callback receives the index of the image to drop.
 */
package sc.luup.luup_android.ui.port_report.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.port_report.compose.QuaroNorUiState
import sc.luup.luup_android.ui.port_report.compose.component.photo.QuaroNorPhotoContent

@Composable
internal fun QuaroNorPhotoSection(
    uiState: QuaroNorUiState,
    onAddReportImageClick: () -> Unit,
    onRemoveReportImageClick: (index: Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // Arguments are passed by position, so their order must follow the parameter order of
    // QuaroNorPhotoContent.
    QuaroNorPhotoContent(
        uiState,
        onAddReportImageClick,
        onRemoveReportImageClick,
        modifier
    )
}

@Preview(locale = "ja")
@Composable
private fun QuaroNorPhotoSectionPreview() {
    LuupTheme {
        // Builds a state whose reportImages is a default ReportImages instance and leaves every
        // other QuaroNorUiState field at its default.
        QuaroNorPhotoSection(
            uiState = QuaroNorUiState(
                reportImages = QuaroNorUiState.ReportImages()
            ),
            onAddReportImageClick = {},
            onRemoveReportImageClick = {}
        )
    }
}
