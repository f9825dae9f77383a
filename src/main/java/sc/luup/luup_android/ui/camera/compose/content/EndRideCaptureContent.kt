/*
 * Builds the end-of-ride photo screen as a black full-screen column. The upper part stacks the
 * caller's camera view under a framing overlay, and the bottom row is the shared capture buttons
 * wired to the retake and send callbacks. The overlay uses fixed margins and a hidden title so
 * that corner markers frame a fixed region of the preview. No state is held here: the caller
 * supplies both handlers and the camera view.
 */
package sc.luup.luup_android.ui.camera.compose.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.designsystem.compose.theme.colorFFFFFFFF
import sc.luup.luup_android.ui.camera.compose.content.wigets.FrameBorder
import sc.luup.luup_android.ui.camera.compose.content.wigets.CaptureButtonContent

@Composable
fun EndRideCaptureContent(
    onRetakeButtonClick: () -> Unit,
    onNextActionClick: () -> Unit,
    captureView: @Composable () -> Unit,
) {
    // safeDrawingPadding keeps everything clear of system bars and cutouts, and the black
    // background fills any area that the camera view leaves uncovered.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.Black)
            .safeDrawingPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1F) gives this box the height left over after CaptureButtonContent takes its own
        // height, which keeps the buttons pinned to the bottom.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .weight(1F),
            contentAlignment = Alignment.TopStart,
        ) {
            // The camera view is composed first, so the overlay column composed after it draws on
            // top of the preview.
            captureView()
            // The overlay stacks a 72dp gap, the hidden title and the frame area, in that order
            // from the top.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(72.dp)
                )
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .alpha(0f), // invisible, but still takes up its space so the frame below keeps its position
                    contentAlignment = Alignment.TopStart,
                ) {
                    // This text sets the height of the reserved space, so the frame's top edge
                    // depends on the localized string and its font size.
                    Text(
                        text = stringResource(R.string.end_ride_camera_outer_frame),
                        modifier = Modifier.fillMaxWidth(),
                        color = colorFFFFFFFF,
                        textAlign = TextAlign.Center,
                        style = LuupTheme.typography.title3Bold
                    )
                }
                // This column takes the height left below the title, and the frame box gets that
                // height minus the 24dp and 40dp spacers.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1F),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(24.dp)
                    )
                    // framing spaces
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1F),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The 44dp spacers on both sides narrow the frame box. On a 360dp-wide
                        // screen, for example, the box is 360 − 88 = 272dp wide.
                        Spacer(
                            modifier = Modifier
                                .width(44.dp)
                                .fillMaxHeight()
                        )
                        Box(
                            modifier = Modifier
                                .weight(1F)
                                .fillMaxHeight(),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            // One FrameBorder is aligned to each of the box's four corners, so
                            // together they outline the weighted frame area.
                            FrameBorder(modifier = Modifier.align(Alignment.TopStart))
                            FrameBorder(modifier = Modifier.align(Alignment.TopEnd))
                            FrameBorder(modifier = Modifier.align(Alignment.BottomStart))
                            FrameBorder(modifier = Modifier.align(Alignment.BottomEnd))
                        }
                        Spacer(
                            modifier = Modifier
                                .width(44.dp)
                                .fillMaxHeight()
                        )
                    }
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(40.dp)
                    )
                }
            }
        }
        // The button row gets the send label as its next-action text, and the callbacks are passed
        // through unchanged.
        CaptureButtonContent(
            nextActionText = R.string.end_ride_send,
            onRetakeButtonClick = onRetakeButtonClick,
            onNextActionClick = onNextActionClick,
        )
    }
}

/**
 * The preview uses the Japanese locale, so stringResource resolves the ja strings. Because
 * captureView is empty, only the black background, the overlay and the buttons appear.
 */
@Preview(locale = "ja")
@Composable
fun EndRideCaptureContentPreview() {
    LuupTheme {
        EndRideCaptureContent(
            onNextActionClick = {},
            onRetakeButtonClick = {},
            captureView = {},
        )
    }
}
