/*
 * Builds the camera screen for reading a code: a live camera preview underneath, a top band with
 * the close toolbar, an optional QR/ID switcher and a flash button, and below it either a QR scan
 * frame or a serial-number form. QrReaderCameraPage reads the UI state, the serial-number text and
 * the dialog state from a Hilt view model and passes them, with the caller's click callbacks, to
 * QrReaderCameraContent. QrReaderCameraContent holds no state of its own, so the preview can drive
 * it with fixed values. Inside the Surface, children are drawn in the order they are emitted:
 * preview, overlay, loading indicator, then the dialog on top.
 */
package sc.luup.luup_android.ui.qr_reader.compose

import androidx.camera.view.PreviewView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.indicator.LuupIndicator
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogActions
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogLayout
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogUiState
import sc.luup.luup_android.ui.qr_reader.QrReaderCameraViewModel
import sc.luup.luup_android.ui.qr_reader.compose.component.QrReaderCameraFlashButton
import sc.luup.luup_android.ui.qr_reader.compose.component.QrReaderCameraPreviewView
import sc.luup.luup_android.ui.qr_reader.compose.component.QrReaderCameraSendButton
import sc.luup.luup_android.ui.qr_reader.compose.component.QrReaderCameraSerialNumberInput
import sc.luup.luup_android.ui.qr_reader.compose.component.QrReaderCameraSwitcher
import sc.luup.luup_android.ui.qr_reader.compose.component.QrReaderCameraToolbar

/**
 * Renders the content in Japanese with default UI state, no camera view and no dialog, so nothing
 * here needs a view model or a camera.
 */
@Preview(locale = "ja")
@Composable
private fun QrReaderCameraContentPreview() {
    LuupTheme {
        QrReaderCameraContent(
            uiState = MutableQrReaderCameraUiState(),
            onCloseButtonClick = {},
            onSendButtonClick = {},
            onFlashButtonClick = {},
            onQrButtonClick = {},
            onIdButtonClick = {},
            view = null,
            serialNumberText = mutableStateOf("12345678"),
            state = null,
            dialogActions = LuupDialogActions {},
        )
    }
}

/**
 * The model defaults to hiltViewModel(), so it is scoped by Hilt to the current navigation entry
 * or activity. Dialog events from the layout are forwarded to the model's dialogPresenter.onEvent.
 */
@Composable
fun QrReaderCameraPage(
    modifier: Modifier = Modifier,
    view: PreviewView?,
    onCloseButtonClick: () -> Unit,
    onSendButtonClick: () -> Unit,
    onFlashButtonClick: () -> Unit,
    onQrButtonClick: () -> Unit,
    onIdButtonClick: () -> Unit,
    model: QrReaderCameraViewModel = hiltViewModel(),
) {
    Surface {
        QrReaderCameraContent(
            modifier = modifier,
            uiState = model.uiState,
            onCloseButtonClick = onCloseButtonClick,
            onSendButtonClick = onSendButtonClick,
            onFlashButtonClick = onFlashButtonClick,
            onQrButtonClick = onQrButtonClick,
            onIdButtonClick = onIdButtonClick,
            view = view,
            serialNumberText = model.serialNumberText,
            state = model.dialogPresenter.dialogUiState,
            dialogActions = LuupDialogActions(model.dialogPresenter::onEvent),
        )
    }
}

@Composable
fun QrReaderCameraContent(
    modifier: Modifier = Modifier,
    uiState: QrReaderCameraUiState,
    onCloseButtonClick: () -> Unit,
    onSendButtonClick: () -> Unit,
    onFlashButtonClick: () -> Unit,
    onQrButtonClick: () -> Unit,
    onIdButtonClick: () -> Unit,
    view: PreviewView?,
    serialNumberText: MutableState<String>,
    state: LuupDialogUiState?,
    dialogActions: LuupDialogActions,
) {
    // set status bar to transparent
    rememberSystemUiController().also {
        // SideEffect runs after every successful composition, so the transparent status bar with
        // light icons is applied again on each recomposition rather than only once.
        SideEffect { it.setStatusBarColor(Color.Transparent, darkIcons = false) }
    }

    val context = LocalContext.current
    // A null view falls back to a PreviewView built from the composition's context; the preview
    // relies on this because it passes null.
    QrReaderCameraPreviewView(
        previewView = view ?: PreviewView(context),
    )

    QrReaderCameraMainContent(
        modifier = modifier,
        state = uiState,
        onCloseButtonClick = onCloseButtonClick,
        onSendButtonClick = onSendButtonClick,
        onFlashButtonClick = onFlashButtonClick,
        onQrButtonClick = onQrButtonClick,
        onIdButtonClick = onIdButtonClick,
        serialNumberText = serialNumberText,
    )

    // Emitted after the main content so that, while isLoading is true, the indicator covers the
    // controls drawn beneath it.
    LuupIndicator(modifier = Modifier.fillMaxSize(), showDialog = uiState.isLoading)

    // The dialog is composed only while the presenter exposes a non-null state, and it comes last
    // so it sits above the indicator.
    if (state != null) {
        LuupDialogLayout(
            uiState = state,
            actions = dialogActions,
        )
    }
}

@Composable
private fun QrReaderCameraMainContent(
    modifier: Modifier = Modifier,
    state: QrReaderCameraUiState,
    onCloseButtonClick: () -> Unit,
    onSendButtonClick: () -> Unit,
    onFlashButtonClick: () -> Unit,
    onQrButtonClick: () -> Unit,
    onIdButtonClick: () -> Unit,
    serialNumberText: MutableState<String>,
) {
    // The top band is sized to its contents; the part chosen below then takes the height that is
    // left.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(LuupTheme.colorToken.overlayOverlay),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                QrReaderCameraToolbar(
                    displayCutoutPaddingValue = state.displayCutoutPaddingValue,
                    onCloseButtonClick = onCloseButtonClick,
                )
                // When switching is disabled, a 40 dp spacer takes the switcher's place, so the
                // flash button still sits below a gap instead of directly under the toolbar.
                if (state.isTabSwitchEnabled) {
                    QrReaderCameraSwitcher(
                        onQrButtonClick = { onQrButtonClick() },
                        onIdButtonClick = { onIdButtonClick() },
                    )
                } else {
                    Spacer(modifier = Modifier.height(40.dp))
                }
                Spacer(modifier = Modifier.height(40.dp))
                QrReaderCameraFlashButton(
                    onClick = onFlashButtonClick,
                    isFlashLightOn = state.isFlashLightOn,
                )
                Spacer(modifier = Modifier.height(40.dp))
            }
        }
        // Only IdPart gets weight(1f); QrPart fills the remaining height through its own weighted
        // bottom box instead.
        if (state.isQrSelected) {
            QrPart()
        } else {
            IdPart(
                modifier = Modifier.weight(1f),
                serialNumberText = serialNumberText,
                onSendButtonClick = onSendButtonClick,
            )
        }
    }
}

@Composable
private fun QrPart(
    modifier: Modifier = Modifier,
) {
    // Read once so that all three surrounding boxes use the same overlay colour as the top band,
    // leaving only the scan image area uncovered.
    val overlayColor = LuupTheme.colorToken.overlayOverlay
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The two 275 dp side boxes share the row width left over after the image in equal
            // halves, which centres the scan frame. For example, on a 360 dp wide screen with a
            // 240 dp image, each side box would be 60 dp wide.
            Box(
                modifier = Modifier
                    .height(275.dp)
                    .weight(1f)
                    .background(overlayColor),
            )
            // The scan drawable is tinted with the theme's white accent, so its source colours
            // have no effect on the result.
            Image(
                painter = painterResource(id = R.drawable.ic_qr_scan),
                contentDescription = null,
                colorFilter = ColorFilter.tint(
                    color = LuupTheme.colorToken.accentWhite,
                ),
            )
            Box(
                modifier = Modifier
                    .height(275.dp)
                    .weight(1f)
                    .background(overlayColor),
            )
        }
        // Takes all vertical space below the scan row, so the overlay reaches the bottom of the
        // screen whatever the screen height.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .background(overlayColor),
        )
    }
}

@Composable
private fun IdPart(
    modifier: Modifier = Modifier,
    serialNumberText: MutableState<String>,
    onSendButtonClick: () -> Unit,
) {
    // 0x99000000 is ARGB black with alpha 0x99 (153/255, about 60%), so the camera preview still
    // shows through behind the form. remember keeps the same Color across recompositions.
    val color = remember {
        Color(0x99000000)
    }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = color),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The input writes into the shared MutableState, and the view model reads the same state
        // object, so no separate change callback is needed.
        QrReaderCameraSerialNumberInput(
            serialNumberText = serialNumberText,
        )
        // Places a fixed 40 dp gap between the input and the send button, matching the spacing
        // used in the top band.
        Spacer(modifier = Modifier.height(40.dp))
        QrReaderCameraSendButton(onClick = onSendButtonClick)
    }
}
