/*
 * Draws a full-screen black column where a caller-supplied camera preview fills all space above a
 * capture button row labelled with the use-photo string, passing the retake and next callbacks
 * through unchanged. The Japanese-locale preview renders it with no-op callbacks and an empty
 * preview slot.
 */
package sc.luup.luup_android.ui.camera.compose.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.camera.compose.content.wigets.CaptureButtonContent

@Composable
fun ReportCaptureContent(
    onRetakeButtonClick: () -> Unit,
    onNextActionClick: () -> Unit,
    previewView: @Composable () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f),
            contentAlignment = Alignment.TopStart,
        ) {
            previewView()
        }

        // Arguments are positional, so their order must match CaptureButtonContent's parameters.
        CaptureButtonContent(
            R.string.end_ride_report_use_photo,
            onRetakeButtonClick,
            onNextActionClick,
        )
    }
}

// Preview

@Preview(locale = "ja")
@Composable
fun ReportCaptureContentPreview() {
    LuupTheme {
        ReportCaptureContent(
            onRetakeButtonClick = {},
            onNextActionClick = {},
        ){}
    }
}
