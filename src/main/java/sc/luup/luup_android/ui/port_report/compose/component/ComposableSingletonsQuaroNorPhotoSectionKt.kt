/*
 * Preview composables for the photo section; the second places the first inside a Material
 * Surface.
 */
package sc.luup.luup_android.ui.port_report.compose.component

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import sc.luup.luup_android.ui.port_report.compose.QuaroNorUiState

// Preview content for the photo section
object `ComposableSingletons$QuaroNorPhotoSectionKt` {
    /**
     * Uses a default-constructed state and two callbacks that do nothing.
     */
    internal val lambda_1: @Composable () -> Unit = {
        QuaroNorPhotoSection(QuaroNorUiState(), {}, {})
    }
    internal val lambda_2: @Composable () -> Unit = {
        Surface(content = lambda_1)
    }
}
