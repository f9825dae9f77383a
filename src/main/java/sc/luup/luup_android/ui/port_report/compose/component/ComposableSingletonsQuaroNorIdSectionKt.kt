/*
 * Preview composables for the ID section; the second places the first inside a Material Surface.
 */
package sc.luup.luup_android.ui.port_report.compose.component

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

// Preview content for the ID section
object `ComposableSingletons$QuaroNorIdSectionKt` {
    /**
     * Passes a fixed string, two fixed lambdas and the flag true.
     */
    internal val lambda_1: @Composable () -> Unit = {
        QuaroNorIdSection("\u30dd\u30fc\u30c8\u540d", { "" }, {}, true)
    }
    internal val lambda_2: @Composable () -> Unit = {
        Surface(content = lambda_1)
    }
}
