/*
 * Builds the report category section: a localized heading stacked above the category picker. The
 * caller's UI state, category set and change callback are passed straight through to
 * QuaroNorCategories. The section keeps no state of its own, so a picked category only returns
 * through onFormReportTypeChange. The caller must fold that choice back into uiState for the list
 * to show it.
 */
package sc.luup.luup_android.ui.port_report.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.port_report.PortFormReportType
import sc.luup.luup_android.ui.port_report.PortFormType
import sc.luup.luup_android.ui.port_report.compose.QuaroNorUiState
import sc.luup.luup_android.ui.port_report.compose.component.category.QuaroNorCategories
import sc.luup.luup_android.ui.port_report.compose.component.common.QuaroNorSectionTitle

@Composable
fun QuaroNorCategorySection(
    uiState: QuaroNorUiState,
    reportCategories: PortFormType,
    onFormReportTypeChange: (PortFormReportType) -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier goes on this Column only, and Top/Start places the title first at the
    // top-left with the list below it.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        QuaroNorSectionTitle(title = stringResource(R.string.end_ride_report_main_category_title))
        // A fresh Modifier with 8.dp top padding spaces the list from the title without reapplying
        // the outer modifier to a child.
        QuaroNorCategories(
            uiState = uiState,
            reportCategories = reportCategories,
            onFormReportTypeChange = onFormReportTypeChange,
            modifier = Modifier.padding(top = 8.dp)
        )
    }
}

/**
 * Renders with Japanese resources, default UI state and the port problem categories.
 */
@Preview(locale = "ja")
@Composable
private fun QuaroNorCategorySectionPreview() {
    // The section is wrapped in LuupTheme so its design-system pieces draw with the app's theme in
    // the preview.
    LuupTheme {
        QuaroNorCategorySection(
            uiState = QuaroNorUiState(),
            reportCategories = PortFormType.PORT_PROBLEM,
            onFormReportTypeChange = {},
            modifier = Modifier
        )
    }
}
