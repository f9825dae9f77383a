package sc.luup.luup_android.ui.port_report.compose.component

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import sc.luup.luup_android.ui.port_report.PortFormType
import sc.luup.luup_android.ui.port_report.compose.QuaroNorUiState

// Preview content for the category section
object `ComposableSingletons$QuaroNorCategorySectionKt` {
    /**
     * Renders with a default QuaroNorUiState and the PORT_REQUEST form type; the callback does
     * nothing.
     */
    internal val lambda_1: @Composable () -> Unit = {
        QuaroNorCategorySection(QuaroNorUiState(), PortFormType.PORT_REQUEST, {})
    }
    /**
     * Surface supplies the themed background and content colour behind the section.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Surface(content = lambda_1)
    }
}
