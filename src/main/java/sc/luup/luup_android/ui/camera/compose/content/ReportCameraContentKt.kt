/*
 * Lays out a black, full-screen camera screen as a column: the upper area stacks a caller-supplied
 * viewfinder with a toolbar overlay, and the bottom holds the camera buttons driven by uiState.
 * The caller owns the camera itself. This code only places the preview slot and routes click
 * callbacks to the toolbar and button widgets. A preview function renders the screen in the
 * Japanese locale.
 */
package sc.luup.luup_android.ui.camera.compose.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.camera.compose.LuupCameraUiState
import sc.luup.luup_android.ui.camera.compose.content.wigets.CameraButtonContent
import sc.luup.luup_android.ui.camera.compose.content.wigets.LuupCameraToolbar

/**
 * The cameraFinderPreview slot is drawn inside the upper box and fills it, so its own modifier
 * decides how the camera image is sized.
 */
@Composable
fun ReportCameraContent(
    uiState: LuupCameraUiState,
    onPrevButtonClick: () -> Unit,
    onTakePictureClick: () -> Unit,
    onVolumeClick: () -> Unit,
    onFlashButtonClick: () -> Unit,
    cameraFinderPreview: @Composable () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) makes Column measure the buttons first, so the box gets only the height that
        // is left and the buttons are never pushed off screen.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // This is declared before the toolbar so the toolbar is drawn on top of the preview.
            // Swapping the two would hide the toolbar behind the camera image.
            cameraFinderPreview()

            // キャンセルボタンなどのオーバーレイ
            LuupCameraToolbar(onPrevButtonClick = onPrevButtonClick)
        }

        // The arguments are positional, so their order must match CameraButtonContent's parameter
        // order.
        CameraButtonContent(
            uiState,
            onTakePictureClick,
            onFlashButtonClick,
            onTakePictureClick,
        )
    }
}

/**
 * Fills the finder slot with a dark gray Spacer and uses empty callbacks and a default
 * LuupCameraUiState, so no camera is needed to render it.
 */
@Preview(locale = "ja")
@Composable
fun ReportCameraContentPreview() {
    LuupTheme {
        Box() {
            ReportCameraContent(
                uiState = LuupCameraUiState(),
                onPrevButtonClick = {},
                onTakePictureClick = {},
                onVolumeClick = {},
                onFlashButtonClick = {},
                cameraFinderPreview = {
                    Spacer(modifier = Modifier.fillMaxSize().background(Color.DarkGray))
                },
            )
        }
    }
}
