/*
 * Shows the content of a bottom sheet for a device found over BLE inside a Surface, and plays a
 * burst of haptic pulses when that content first appears. The pulse burst runs in a coroutine tied
 * to the content's place in the composition, so it stops if the sheet goes away. StatusPanel and
 * DeviceImage are standalone pieces: one is a fixed-height centred status area with an optional
 * number plate, and the other is a full-width image loaded asynchronously through Coil.
 */
package app.ble.devicefound

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import app.coupon.FormState
import app.map.RidingInfoViews
import app.model.NumberPlate
import app.ui.components3.ContainerNode
import app.ui.components3.setRepeatCount
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import kotlinx.coroutines.delay

/**
 * Bottom sheet shown when a device has been found over BLE.
 */
data object DeviceFoundByBLEBottomSheet {
    @Composable
    fun render(uiState: FormState, actions: DeviceFoundByBLEBottomSheetActions) {
        Surface {
            BottomSheetLayout(uiState, actions)
        }
    }

    /**
     * Content of the sheet. Plays a short haptic pulse when it first appears.
     */
    @Composable
    internal fun BottomSheetLayout(uiState: FormState, actions: DeviceFoundByBLEBottomSheetActions) {
        val hapticFeedback = LocalHapticFeedback.current
        // Keyed on Unit, the effect starts once when the layout enters the composition and is not
        // restarted on recomposition. If the layout leaves the composition, the coroutine is
        // cancelled at the next delay and the remaining pulses are skipped.
        LaunchedEffect(Unit) {
            repeatPulse(hapticFeedback)
        }
        ContainerNode.Container {
            ChipResultStore(actions, uiState)
        }
    }

    @Composable
    internal fun StatusPanel(text: String, numberPlate: NumberPlate?) {
        // The height is fixed at 60 dp. With a plate, the card, an 8 dp spacer and a 12-high label
        // must share it. Without a plate, only the 24-high label is centred in it.
        Column(
            modifier = Modifier.height(60.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // With a number plate shown, the label gets the smaller size.
            if (numberPlate != null) {
                RidingInfoViews.largeNumberCard(numberPlate.kana, numberPlate.serialNumber)
                Spacer(modifier = Modifier.height(8.dp))
                RidingInfoViews.iconLabel(text = text, height = 12)
            } else {
                RidingInfoViews.iconLabel(text = text, height = 24)
            }
        }
    }

    @Composable
    internal fun DeviceImage(cameraStatus: CameraStatus) {
        val context = LocalContext.current
        val imageLoader = ImageLoader.Builder(context)
            .components {
                add(m4.s_2())
            }
            .build()
        // The request takes its data from cameraStatus.image and is handed, together with the
        // custom loader, to rememberAsyncImagePainter.
        var request = ImageRequest.Builder(context)
            .data(cameraStatus.image)
            .apply { setRepeatCount(0) }
            .build()
        Image(
            painter = rememberAsyncImagePainter(
                model = request,
                imageLoader = imageLoader,
            ),
            contentDescription = "",
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        )
    }

    /** Ten long-press haptic pulses, 100 ms apart. */
    private suspend fun repeatPulse(hapticFeedback: HapticFeedback) {
        // Each pulse is followed by a 100 ms suspension, so the ten pulses span about one second.
        repeat(10) {
            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
            delay(100)
        }
    }
}
