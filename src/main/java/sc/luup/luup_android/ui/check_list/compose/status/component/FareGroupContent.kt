/*
 * Shows two fare lines on one rounded card: the first fare, then the fare by ride time. Each line
 * is a FareRow with a secondary-coloured label on the left and a bold value on the right. All four
 * strings come preformatted from the caller.
 */
package sc.luup.luup_android.ui.check_list.compose.status.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

/**
 * 料金情報を表示するコンポーザブル: the first fare and the fare by ride time, each label with its
 * value, on one card.
 */
@Composable
fun FareGroupContent(
    firstFareLabel: String,
    firstFare: String,
    rideDurationLabel: String,
    rideDurationFare: String,
    modifier: Modifier = Modifier,
) {
    // Clipping comes before background, so the fill has rounded corners. The padding then insets
    // both rows inside the card.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(10.dp))
            .fillMaxWidth()
            .background(LuupTheme.colorToken.backgroundPrimary)
            .padding(horizontal = 16.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The order is fixed: the first fare on top, with a 12.dp gap between the rows.
        FareRow(label = firstFareLabel, fare = firstFare)
        FareRow(label = rideDurationLabel, fare = rideDurationFare)
    }
}

@Composable
private fun FareRow(label: String, fare: String) {
    // SpaceBetween pushes the label to the start and the fare to the end of the full-width row.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = label,
            color = LuupTheme.colorToken.onBackgroundSecondary,
            style = LuupTheme.typography.subheadlineRegular,
        )
        Text(
            text = fare,
            color = LuupTheme.colorToken.onBackgroundPrimary,
            style = LuupTheme.typography.subheadlineBold,
        )
    }
}
