/*
 * Keeps two reusable composable lambdas: page draws GDPRNonCompliancePage, and themedPage passes
 * that same page lambda to LuupTheme as its content.
 */
package sc.luup.luup_android.ui.gdpr

import androidx.compose.runtime.Composable
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.gdpr.compose.GDPRNonCompliancePage

object ComposableSingletonsGDPRNonComplianceFragmentKt {

    @JvmField
    val page: @Composable () -> Unit = {
        GDPRNonCompliancePage()
    }

    @JvmField
    val themedPage: @Composable () -> Unit = {
        LuupTheme(content = page)
    }

}
