/*
 * Shows a serial number input on the QR reader camera screen that asks for focus when it is first
 * composed. It passes the caller's text state, a focus event channel and the completion callback
 * to DeviceSerialNumbersInput at a fixed height.
 */
package sc.luup.luup_android.ui.qr_reader.compose.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.channels.Channel
import sc.luup.luup_android.ui.qr_reader.compose.DeviceSerialNumbersInput
import sc.luup.luup_android.ui.qr_reader.compose.FocusEvent

@Composable
fun QrReaderCameraSerialNumberInput(
    modifier: Modifier = Modifier,
    serialNumberText: MutableState<String>,
    onInputCompleted: () -> Unit = {}
) {
    // A conflated channel keeps only the newest focus event, so trySend succeeds without waiting
    // for a receiver.
    val channel = Channel<FocusEvent>(Channel.CONFLATED)

    // Request focus on the input once when first composed
    LaunchedEffect(key1 = Unit, block = {
        channel.trySend(FocusEvent.RequestFocus)
    })

    // The caller's modifier is extended rather than replaced, so its settings come before the 64
    // dp height and full width.
    DeviceSerialNumbersInput(
        modifier
            .height(64.dp)
            .fillMaxWidth(),
        serialNumberText = serialNumberText,
        focusEventChannel = channel,
        onInputCompleted = onInputCompleted
    )
}
