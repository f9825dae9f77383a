/*
 * Renders a ride's recorded start and end as a titled block: a heading, then a start row and an
 * end row, each pairing an icon with a date-time line and a port-name line. The public composable
 * takes four strings and passes each pair unchanged to a private row composable, doing no
 * formatting itself. The start row adds a thin vertical line under its icon, and the end row has
 * no top padding, so the end row begins right where that line ends.
 */
package sc.luup.luup_android.ui.ride_history.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

/**
 * Takes already formatted strings and does no parsing or checks, so an empty string just gives a
 * blank text line. The start pair is always drawn above the end pair.
 */
@Composable
fun RideHistoryDetailPorts(
    startDateTime: String, // 利用開始時間
    startPortName: String, // 利用開始場所
    endDateTime: String, // 利用終了時間
    endPortName: String // 利用終了場所
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The heading is aligned to the start edge, even though the outer column centers its
        // children horizontally.
        Text(
            text = stringResource(R.string.riding_history_detail_recoded),
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .align(Alignment.Start),
            color = LuupTheme.colorToken.onBackgroundPrimary,
            style = LuupTheme.typography.subheadlineBold
        )
        // This inner column adds no spacing of its own, so the gaps between rows come only from
        // each row's padding.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            StartPortPart(startDateTime, startPortName)
            EndPortPart(endDateTime, endPortName)
        }
    }
}

@Composable
private fun StartPortPart(dateTime: String, portName: String) {
    // The 10dp top padding separates the start row from the heading. The end row has no top
    // padding, so the two rows sit directly against each other.
    Row(
        modifier = Modifier
            .padding(start = 16.dp, top = 10.dp, end = 16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // wrapContentWidth keeps this column only as wide as its icon, so the text column beside
        // it can fill the rest of the row.
        Column(
            modifier = Modifier.wrapContentWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_start_port_small),
                contentDescription = null
            )

            // This line is 1dp wide and 32dp tall, inset 9.5dp, and hangs below the start icon.
            // Because a row is as tall as its tallest column, this line also decides how far down
            // the end row starts.
            Divider(
                modifier = Modifier
                    .padding(start = 9.5.dp)
                    .width(1.dp)
                    .height(32.dp),
                color = LuupTheme.colorToken.onBackgroundPrimary
            )
        }

        // The 8dp start and 1dp top insets are the same as in the end row, so both text blocks
        // line up with their icons in the same way.
        Column(
            modifier = Modifier
                .padding(start = 8.dp, top = 1.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = dateTime,
                modifier = Modifier,
                color = LuupTheme.colorToken.onBackgroundPrimary,
                style = LuupTheme.typography.footnoteRegular
            )

            Text(
                text = portName,
                modifier = Modifier,
                color = LuupTheme.colorToken.onBackgroundPrimary,
                style = LuupTheme.typography.footnoteRegular
            )
        }
    }
}

@Composable
private fun EndPortPart(dateTime: String, portName: String) {
    Row(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The icon is placed straight in the row, with no wrapping column, because no connector
        // line follows the end icon.
        Image(
            painter = painterResource(id = R.drawable.ic_destination_port_small),
            contentDescription = null
        )

        Column(
            modifier = Modifier
                .padding(start = 8.dp, top = 1.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = dateTime,
                modifier = Modifier,
                color = LuupTheme.colorToken.onBackgroundPrimary,
                style = LuupTheme.typography.footnoteRegular
            )

            Text(
                text = portName,
                modifier = Modifier,
                color = LuupTheme.colorToken.onBackgroundPrimary,
                style = LuupTheme.typography.footnoteRegular
            )
        }
    }
}

/**
 * Shows the block in the Japanese locale inside the app theme, using the same sample values for
 * both rows.
 */
@Preview(locale = "ja")
@Composable
private fun RideHistoryDetailPortsPreview() {
    LuupTheme {
        RideHistoryDetailPorts(
            startDateTime = "8月19日(土) 08:30",
            startPortName = "日本橋川沿いポート",
            endDateTime = "8月19日(土) 08:30",
            endPortName = "日本橋川沿いポート"
        )
    }
}
