/*
 * Shows the report types of one port form as a single-choice list of radio items on a rounded,
 * flat card, with thin dividers between them. Selection is not kept here: an item shows as
 * selected when it equals uiState.formReportType, and a tap only passes that type to
 * onFormReportTypeChange, so the caller must update uiState for the mark to move.
 */
package sc.luup.luup_android.ui.port_report.compose.component.category

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.port_report.PortFormReportType
import sc.luup.luup_android.ui.port_report.PortFormType
import sc.luup.luup_android.ui.port_report.compose.QuaroNorUiState

@Composable
fun QuaroNorCategories(
    uiState: QuaroNorUiState,
    reportCategories: PortFormType,
    onFormReportTypeChange: (PortFormReportType) -> Unit,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(10.dp),
        elevation = 0.dp,
        backgroundColor = LuupTheme.colorToken.backgroundPrimary
    ) {
        // Padding is on the start side only, so items and dividers run on to the card's right
        // edge.
        Column(
            modifier = Modifier
                .padding(start = 20.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Nulls are removed before indexing, so the index counts only the items shown. For
            // example, [null, A, B] gives A index 0 with no divider and B index 1 with one divider
            // above it.
            reportCategories.formReportTypes
                .filterNotNull()
                .forEachIndexed { index, portFormReportType ->
                    // Divider only between items, not before the first one
                    if (index > 0) {
                        QuaroNorCategoryDivider()
                    }
                    QuaroNorRadioButtonItem(
                        label = stringResource(id = portFormReportType.labelResId),
                        isSelected = uiState.formReportType == portFormReportType,
                        onOptionSelected = { onFormReportTypeChange(portFormReportType) }
                    )
                }
        }
    }
}

@Composable
@Preview(locale = "ja")
private fun QuaroNorCategoriesPreview() {
    LuupTheme {
    }
}

/**
 * Uses the outline colour token at 0.5 dp thickness, so the separators stay faint against the card
 * background.
 */
@Composable
private fun QuaroNorCategoryDivider(modifier: Modifier = Modifier) {
    Divider(
        modifier = modifier,
        thickness = 0.5.dp,
        color = LuupTheme.colorToken.outlinePrimary
    )
}
