/*
 * Renders the start date and time of a ride as a left-aligned bold title with a thin divider line
 * below it. The caller passes a string that is already formatted, and nothing here parses or
 * reformats it.
 */
package sc.luup.luup_android.ui.ride_history.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

@Composable
internal fun RideHistoryDetailDate(startDateTime: String) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The column centers its children horizontally, so align(Start) is what pins this text to
        // the left edge, inside its 20dp side padding.
        Text(
            text = startDateTime,
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp)
                .align(alignment = Alignment.Start),
            color = LuupTheme.colorToken.onBackgroundPrimary,
            style = LuupTheme.typography.title2Bold
        )

        // The divider is inset 24dp on each side, 4dp more than the title text, sits 16dp below it
        // and is 0.5dp tall.
        Divider(
            modifier = Modifier
                .padding(start = 24.dp, top = 16.dp, end = 24.dp)
                .fillMaxWidth()
                .height(0.5f.dp),
            color = LuupTheme.colorToken.outlinePrimary,
        )
    }
}

/**
 * The preview uses the Japanese locale and a sample date string so the title renders as it would
 * on a device.
 */
@Preview(locale = "ja")
@Composable
private fun RideHistoryDetailDatePreview() {
    LuupTheme {
        RideHistoryDetailDate(
            startDateTime = "2022年12月25日（日）10:20"
        )
    }
}
