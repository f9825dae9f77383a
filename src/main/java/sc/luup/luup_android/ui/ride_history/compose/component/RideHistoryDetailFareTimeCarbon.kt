/*
 * Builds the ride history detail summary row, which shows the fare, the ride duration and the CO2
 * reduction, each as a bold value above a smaller caption. The public composable places three
 * private parts side by side in one padded, full-width row, and their call order sets their
 * left-to-right order. The fare and carbon values are shown exactly as passed in, while the time
 * part builds its text from the two dates through DateUtil. No state is held or shared; the parts
 * share only the theme's colour and type tokens.
 */
package sc.luup.luup_android.ui.ride_history.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import java.util.Date
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.util.DateUtil

@Composable
fun RideHistoryDetailFareTimeCarbon(
    paymentAmount: String,
    startDate: Date?,
    endDate: Date?,
    carbonAmount: String,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The row supplies the outer 20dp side inset, and each part after the first adds its own
        // 16dp start padding to space itself from its left neighbour.
        Row(
            modifier = Modifier
                .padding(start = 20.dp, top = 16.dp, end = 20.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // 料金
            FarePart(paymentAmount)

            // 時間
            TimePart(startDate, endDate)

            // CO2
            CarbonPart(carbonAmount)
        }
    }

}

/**
 * The amount is drawn as given, so any currency symbol or formatting must already be in the
 * string.
 */
@Composable
private fun FarePart(paymentAmount: String) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = paymentAmount,
            modifier = Modifier.align(Alignment.Start),
            color = LuupTheme.colorToken.onBackgroundPrimary,
            style = LuupTheme.typography.title2Bold,
        )
        Text(
            text = stringResource(id = R.string.riding_history_detail_total_fee),
            modifier = Modifier
                .padding(top = 4.dp)
                .align(Alignment.Start),
            color = LuupTheme.colorToken.onBackgroundSecondary,
            style = LuupTheme.typography.subheadlineRegular,
        )
    }
}

/**
 * Either date may be missing, so the value line falls back to a placeholder rather than computing
 * a duration.
 */
@Composable
private fun TimePart(startDate: Date?, endDate: Date?) {
    Column(
        modifier = Modifier.padding(start = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // If either date is null, for example a ride with no recorded end, the text stays "--:--".
        var elapsedTimeText = "--:--"
        if (startDate != null && endDate != null) {
            // The duration is first reduced to whole minutes, then turned into display text, so
            // its exact format comes from DateUtil.
            val elapsedTime = DateUtil.calculateElapsedTimeByMinute(
                startDate,
                endDate,
            )
            elapsedTimeText = DateUtil.convertMinuteToElapsedTimeText(elapsedTime)
        }
        Text(
            text = elapsedTimeText,
            modifier = Modifier.align(Alignment.Start),
            color = LuupTheme.colorToken.onBackgroundPrimary,
            style = LuupTheme.typography.title2Bold,
        )
        Text(
            text = stringResource(id = R.string.riding_history_detail_running_time),
            modifier = Modifier
                .padding(top = 4.dp)
                .align(Alignment.Start),
            color = LuupTheme.colorToken.onBackgroundSecondary,
            style = LuupTheme.typography.subheadlineRegular,
        )
    }
}

/**
 * Mirrors FarePart but sits after the time part, and it adds no unit, so the caller must include
 * it (for example "5.23kg").
 */
@Composable
private fun CarbonPart(carbonAmount: String) {
    Column(
        modifier = Modifier.padding(start = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = carbonAmount,
            modifier = Modifier.align(Alignment.Start),
            color = LuupTheme.colorToken.onBackgroundPrimary,
            style = LuupTheme.typography.title2Bold,
        )
        Text(
            text = stringResource(id = R.string.riding_history_detail_co2_reduction),
            modifier = Modifier
                .padding(top = 4.dp)
                .align(Alignment.Start),
            color = LuupTheme.colorToken.onBackgroundSecondary,
            style = LuupTheme.typography.subheadlineRegular,
        )
    }
}

/**
 * The ja locale makes the preview use Japanese captions, and the two Date() calls give nearly
 * equal times, so the time value shows DateUtil's output for a near-zero ride rather than the
 * placeholder.
 */
@Preview(locale = "ja")
@Composable
private fun RideHistoryFareTimeCarbonPreview() {
    LuupTheme {
        RideHistoryDetailFareTimeCarbon(
            paymentAmount = "¥121",
            startDate = Date(),
            endDate = Date(),
            carbonAmount = "5.23kg",
        )
    }
}
