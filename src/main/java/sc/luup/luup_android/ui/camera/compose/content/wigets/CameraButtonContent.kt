/*
 * Draws the camera's bottom control bar, with a centered shutter image and a flash toggle at the
 * start edge whose icon follows uiState.flash. Shutter taps and hardware volume up or down keys
 * both go through ThrottledTakePictureButton. It uses one canClick flag for both, so after either
 * fires, both are ignored until a LaunchedEffect sets the flag back a second later.
 * VolumeButtonHandler turns volume key events into callbacks through an unhandled-key listener on
 * the hosting View, attached while it is composed.
 */
package sc.luup.luup_android.ui.camera.compose.content.wigets

import android.view.KeyEvent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import kotlinx.coroutines.delay
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.camera.compose.LuupCameraUiState

@Composable
internal fun CameraButtonContent(
    uiState: LuupCameraUiState,
    onTakePictureClick: () -> Unit,
    onFlashButtonClick: () -> Unit,
    onVolumeClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(LuupTheme.colorToken.overlayOverlay),
        contentAlignment = Alignment.TopStart,
    ) {
        // 1초 타이머를 구현한 custom 버튼을 사용한다.
        ThrottledTakePictureButton(
            modifier = Modifier.align(Alignment.Center),
            onTakePictureClick = onTakePictureClick,
            onVolumeClick = onVolumeClick,
        )

        // Padding comes before size and clickable, so the touch target and ripple cover only the
        // 40dp icon, which sits 44dp in from the start edge.
        val flashModifier = Modifier
            .padding(start = 44.dp)
            .align(Alignment.CenterStart)
            .size(40.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = true),
                onClick = onFlashButtonClick,
            )
        Image(
            painter = painterResource(if (uiState.flash) R.drawable.ic_flash_on else R.drawable.ic_flash_off),
            contentDescription = null,
            modifier = flashModifier,
            contentScale = ContentScale.Crop,
        )
    }
}

@Composable
@Preview(locale = "ja")
private fun CameraButtonContentPreview() {
    LuupTheme {
    }
}

@Composable
private fun ThrottledTakePictureButton(
    modifier: Modifier,
    onTakePictureClick: () -> Unit,
    onVolumeClick: () -> Unit,
) {
    // One gate shared by shutter taps and volume keys, where false means a capture was just
    // requested.
    var canClick by remember { mutableStateOf(true) }
    // Keyed on canClick, so the effect restarts on every flip. Setting it to false starts a 1000
    // ms wait that sets it back to true, and the restart on true does nothing.
    LaunchedEffect(canClick) {
        if (!canClick) {
            delay(1000)
            canClick = true
        }
    }

    // The lambda reads canClick through its state delegate, so it sees the current value even
    // though it is rebuilt only when onVolumeClick changes.
    val handleVolumeClick = remember(onVolumeClick) {
        {
            if (canClick) {
                canClick = false
                onVolumeClick()
            }
        }
    }

    VolumeButtonHandler(onVolumeClicked = handleVolumeClick)

    val interactionSource = remember { MutableInteractionSource() }
    val rippleIndication = ripple(bounded = true)

    val takePictureHandler = remember(onTakePictureClick) {
        {
            if (canClick) {
                canClick = false
                onTakePictureClick()
            }
        }
    }

    // Vertical padding of 24dp sits outside size(68.dp), so the bar is 116dp tall while clicks and
    // the ripple stay on the 68dp image.
    Image(
        painter = painterResource(R.drawable.ic_luup_camera),
        contentDescription = null,
        modifier = modifier
            .then(
                Modifier
                    .padding(vertical = 24.dp)
                    .size(68.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = rippleIndication,
                        onClick = takePictureHandler,
                    ),
            ),
        contentScale = ContentScale.Crop,
    )
}

@Composable
private fun VolumeButtonHandler(
    onVolumeClicked: () -> Unit,
) {
    val context = LocalContext.current
    val view = LocalView.current

    DisposableEffect(context) {
        // Volume codes return true so the event counts as handled, and other keys return false and
        // pass on. The listener runs for each event with those codes, so one press can call
        // onVolumeClicked more than once, and the caller's one-second gate lets at most one
        // through.
        val listener = ViewCompat.OnUnhandledKeyEventListenerCompat { _, event ->
            when (event.keyCode) {
                KeyEvent.KEYCODE_VOLUME_UP,
                KeyEvent.KEYCODE_VOLUME_DOWN,
                -> {
                    onVolumeClicked()
                    true
                }

                else -> false
            }
        }
        ViewCompat.addOnUnhandledKeyEventListener(view, listener)

        // Removing the same listener instance stops callbacks once this leaves composition or the
        // effect restarts for a new context.
        onDispose {
            ViewCompat.removeOnUnhandledKeyEventListener(view, listener)
        }
    }
}
