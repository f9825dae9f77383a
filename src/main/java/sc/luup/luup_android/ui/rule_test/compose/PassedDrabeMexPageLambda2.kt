/*
 * Inline composable: a centered top app bar titled by PassedDrabeMexPageTitle.
 */
package sc.luup.luup_android.ui.rule_test.compose

import androidx.compose.runtime.Composable
import sc.luup.luup_android.core.designsystem.compose.component.topappbar.LuupCenterAlignedTopAppBar

@Composable
@Suppress("NOTHING_TO_INLINE")
internal inline fun PassedDrabeMexPageLambda2() {
    // Other bar parameters keep their defaults.
    LuupCenterAlignedTopAppBar(
        title = { PassedDrabeMexPageTitle()/* Top app bar title */ },
    )
}
