/*
 * Draws one row of ride details: an optional device icon followed by the serial number, both in
 * the same secondary color token. The row is padded 20dp at the sides and 16dp above, and it
 * centers its children vertically.
 */
package sc.luup.luup_android.ui.ride_history.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

@Composable
internal fun RideHistoryDetailDevice(deviceImage: Painter?, serialNumber: String) {
    Row(
        modifier = Modifier
            .padding(start = 20.dp, top = 16.dp, end = 20.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // When deviceImage is null, no icon is drawn and the serial number moves to the start of
        // the row, still offset by its own 8dp padding.
        deviceImage?.let {
            // The tint recolors the drawable with the theme token. The null contentDescription
            // means accessibility services skip the icon.
            Image(
                painter = deviceImage,
                contentDescription = null,
                colorFilter = ColorFilter.tint(LuupTheme.colorToken.onBackgroundSecondary)
            )
        }
        // The 8dp start padding separates the text from the icon when one is present.
        Text(
            text = serialNumber,
            modifier = Modifier
                .padding(
                    start = 8.dp
                ),
            color = LuupTheme.colorToken.onBackgroundSecondary,
            style = LuupTheme.typography.subheadlineRegular,
        )
    }
}

@Preview(locale = "ja")
@Composable
private fun RideHistoryDetailDevicePreview() {
    RideHistoryDetailDevice(
        painterResource(id = R.drawable.ic_chari), "123456"
    )
}
