/*
 * Preview composables for the send button section; the second places the first inside a Material
 * Surface.
 */
package sc.luup.luup_android.ui.port_report.compose.component

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

// Preview content for the send button section
object `ComposableSingletons$QuaroNorSendButtonSectionKt` {
    /**
     * The first callback does nothing and the second always returns true.
     */
    internal val lambda_1: @Composable () -> Unit = {
        QuaroNorSendButtonSection({}, { true })
    }
    internal val lambda_2: @Composable () -> Unit = {
        Surface(content = lambda_1)
    }
}
