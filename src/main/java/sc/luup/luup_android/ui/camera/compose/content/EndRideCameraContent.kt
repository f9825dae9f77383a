/*
 * Lays out the end-of-ride photo screen as a full-screen black column. The upper, weighted part
 * stacks the caller's camera preview under an overlay: a toolbar, an instruction banner, then a
 * frame of overlay-colored bands around an uncovered center window. That window has four corner
 * borders and a hint text. The lower part holds the capture controls. The function keeps no state;
 * uiState and the callbacks pass straight through to the toolbar and CameraButtonContent.
 */
package sc.luup.luup_android.ui.camera.compose.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.designsystem.compose.theme.colorFFFFFFFF
import sc.luup.luup_android.ui.camera.compose.LuupCameraUiState
import sc.luup.luup_android.ui.camera.compose.content.wigets.CameraButtonContent
import sc.luup.luup_android.ui.camera.compose.content.wigets.FrameBorder
import sc.luup.luup_android.ui.camera.compose.content.wigets.LuupCameraToolbar

/**
 * uiState is read only by CameraButtonContent, and each click callback is handed on unchanged, so
 * this function decides layout and nothing else.
 */
@Composable
fun EndRideCameraContent(
    uiState: LuupCameraUiState,
    onPrevButtonClick: () -> Unit,
    onTakePictureClick: () -> Unit,
    onFlashButtonClick: () -> Unit,
    onVolumeClick: () -> Unit,
    cameraFinderPreview: @Composable () -> Unit,
) {
    // safeDrawingPadding keeps the toolbar and buttons clear of system bars and cutouts, while the
    // black background still fills the area behind them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
            .safeDrawingPadding(),
    ) {
        // In a Column, unweighted children such as CameraButtonContent are measured first, and
        // weight(1f) then gives this Box the remaining height, so the buttons keep their natural
        // size at the bottom.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f),
        ) {
            // The preview is composed first in the Box, so the overlay Column after it is drawn on
            // top of it and covers the same area.
            cameraFinderPreview()
            Column(modifier = Modifier.fillMaxSize()) {
                LuupCameraToolbar(
                    onPrevButtonClick = onPrevButtonClick,
                )

                // The banner is only as tall as its text, so the frame below takes whatever height
                // the toolbar and banner leave.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .background(LuupTheme.colorToken.overlayOverlay),
                ) {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.Center),
                        text = stringResource(R.string.end_ride_camera_outer_frame),
                        color = colorFFFFFFFF,
                        textAlign = TextAlign.Center,
                        style = LuupTheme.typography.title3Bold,
                    )
                }

                // weight(1f) gives the frame the height left under the toolbar and banner.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                ) {
                    // The top band is 24dp and the bottom band is 40dp, so the window sits closer
                    // to the banner than to the buttons.
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(24.dp)
                            .background(LuupTheme.colorToken.overlayOverlay),
                    )
                    // The row fills the height between the two bands; for example, a 500dp frame
                    // column leaves 500 - 24 - 40 = 436dp for the window row.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The left and right 44dp bands narrow the window to the row width minus
                        // 88dp, so a 360dp-wide screen leaves a 272dp window.
                        Spacer(
                            modifier = Modifier
                                .width(44.dp)
                                .fillMaxHeight()
                                .background(LuupTheme.colorToken.overlayOverlay),
                        )
                        // This Box has no background, so the camera preview shows through here
                        // without the overlay color.
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxHeight(),
                        ) {
                            // The four FrameBorder calls pin one border to each corner of the
                            // window through Box alignment.
                            FrameBorder(modifier = Modifier.align(Alignment.TopStart))
                            FrameBorder(modifier = Modifier.align(Alignment.TopEnd))
                            FrameBorder(modifier = Modifier.align(Alignment.BottomStart))
                            FrameBorder(modifier = Modifier.align(Alignment.BottomEnd))
                            // The hint is pinned to the bottom of the window and inset 16dp from
                            // the sides and bottom, so it stays inside the corner borders.
                            Text(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        start = 16.dp,
                                        end = 16.dp,
                                        bottom = 16.dp,
                                    )
                                    .align(Alignment.BottomCenter),
                                text = stringResource(R.string.end_ride_camera_inner_frame),
                                color = colorFFFFFFFF,
                                textAlign = TextAlign.Center,
                                style = LuupTheme.typography.subheadlineBold,
                            )
                        }
                        Spacer(
                            modifier = Modifier
                                .width(44.dp)
                                .fillMaxHeight()
                                .background(LuupTheme.colorToken.overlayOverlay),
                        )
                    }
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(40.dp)
                            .background(LuupTheme.colorToken.overlayOverlay),
                    )
                }
            }
        }

        // The controls sit outside the weighted Box, so they are never covered by the preview or
        // the overlay.
        CameraButtonContent(
            uiState = uiState,
            onTakePictureClick = onTakePictureClick,
            onFlashButtonClick = onFlashButtonClick,
            onVolumeClick = onVolumeClick,
        )
    }
}

/**
 * The preview renders with the ja locale, so the Japanese string resources are shown, and a dark
 * gray Spacer fills the place of the camera feed.
 */
@Preview(locale = "ja")
@Composable
fun EndRideCameraContentPreview() {
    LuupTheme {
        EndRideCameraContent(
            uiState = LuupCameraUiState(),
            cameraFinderPreview = {
                Spacer(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.DarkGray),
                )
            },
            onPrevButtonClick = {},
            onTakePictureClick = {},
            onFlashButtonClick = {},
            onVolumeClick = {},
        )
    }
}
