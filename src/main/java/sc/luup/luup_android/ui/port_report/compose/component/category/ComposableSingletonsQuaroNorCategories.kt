package sc.luup.luup_android.ui.port_report.compose.component.category

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.ui.port_report.PortFormType
import sc.luup.luup_android.ui.port_report.compose.QuaroNorUiState

// Sample categories list with a default state, used as preview content
internal val categoriesLambda1 = @Composable {
    // Category changes go to an empty handler and uiState is fixed, so the selection shown never
    // changes.
    QuaroNorCategories(
        uiState = QuaroNorUiState(),
        reportCategories = PortFormType.DEVICE_PROBLEM,
        onFormReportTypeChange = {},
        modifier = Modifier.padding(horizontal = 16.dp)
    )
}

// Wraps the sample categories list in a surface
internal val categoriesLambda2 = @Composable {
    // Uses the Material 2 Surface, so its background and content colors apply to the list.
    Surface(content = categoriesLambda1)
}
