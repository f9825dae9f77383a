/*
 * Preview composables for the detail section; the second places the first inside a Material
 * Surface.
 */
package sc.luup.luup_android.ui.port_report.compose.component

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

// Preview content for the detail section
object `ComposableSingletons$QuaroNorDetailSectionKt` {
    /**
     * Both arguments are fixed lambdas that do no work.
     */
    internal val lambda_1: @Composable () -> Unit = {
        QuaroNorDetailSection({ "" }, {})
    }
    internal val lambda_2: @Composable () -> Unit = {
        Surface(content = lambda_1)
    }
}
