/*
 * Draws one selectable row with a label on the left and a radio button on the right. The caller
 * holds the state: it passes isSelected, and the onOptionSelected callback must update it. Nothing
 * here flips the selection.
 */
package sc.luup.luup_android.ui.port_report.compose.component.category

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.core.designsystem.compose.component.LuupRadioButton
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

@Composable
fun QuaroNorRadioButtonItem(
    label: String,
    isSelected: Boolean,
    onOptionSelected: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The row's selectable modifier and the radio button both call the same onOptionSelected, so a
    // tap anywhere on the row selects the option.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp)
            .selectable(
                selected = isSelected,
                onClick = onOptionSelected,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets a long label wrap within the space left over, instead of pushing the
        // fixed 24dp radio button off the row.
        Text(
            text = label,
            modifier = Modifier
                .weight(1f)
                .padding(end = 16.dp),
            color = LuupTheme.colorToken.onBackgroundPrimary,
            style = LuupTheme.typography.calloutBold,
        )

        LuupRadioButton(
            selected = isSelected,
            onClick = onOptionSelected,
            modifier = Modifier
                .padding(end = 20.dp)
                .size(24.dp),
        )
    }
}

/**
 * The Japanese locale previews the layout with a short Japanese label and the unselected state.
 */
@Preview(
    locale = "ja",
)
@Composable
private fun QuaroNorRadioButtonItemPreview() {
    LuupTheme {
        QuaroNorRadioButtonItem(
            label = "電動バイク",
            isSelected = false,
            onOptionSelected = {},
        )
    }
}
