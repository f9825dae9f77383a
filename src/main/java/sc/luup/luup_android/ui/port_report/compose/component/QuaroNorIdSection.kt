/*
 * Lays out the identification area of the port report as a column that always shows the port name
 * field and, only when a device problem is flagged, an editable serial number field below it. The
 * serial number comes in as a lambda and is read only inside that branch, and edits go straight
 * back through onDeviceSerialNumberChange, so the caller owns the text state.
 */
package sc.luup.luup_android.ui.port_report.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.port_report.compose.component.identifier.QuaroNorIdDeviceField
import sc.luup.luup_android.ui.port_report.compose.component.identifier.QuaroNorIdPortField

@Composable
internal fun QuaroNorIdSection(
    portName: String,
    deviceSerialNumber: () -> String?,
    onDeviceSerialNumberChange: (String) -> Unit,
    isDeviceProblem: Boolean,
    modifier: Modifier = Modifier,
) {
    // Children are centred and kept 32.dp apart.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        QuaroNorIdPortField(
            portName = portName,
            modifier = Modifier.fillMaxWidth()
        )
        // When isDeviceProblem is false the device field is not composed, so deviceSerialNumber is
        // never invoked.
        if (isDeviceProblem) {
            // A null serial number shows as an empty field, and each edit reports the full new
            // text to the callback.
            QuaroNorIdDeviceField(
                value = deviceSerialNumber() ?: "",
                onValueChange = onDeviceSerialNumberChange,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

@Preview(locale = "ja")
@Composable
private fun QuaroNorIdSectionPreview() {
    LuupTheme {
        // Sets isDeviceProblem to true so that both the port and device fields render.
        QuaroNorIdSection(
            portName = "１２３４５６７８",
            deviceSerialNumber = { "a1201" },
            onDeviceSerialNumberChange = {},
            isDeviceProblem = true
        )
    }
}
