/*
 * Holds two stored composable lambdas showing PortsGroupContent with fixed port data, the second
 * reusing the first inside a Material 3 Surface.
 */
package sc.luup.luup_android.ui.check_list.compose.status.component

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.R as BR

/**
 * Icons come from two resource classes: the app's own and the design system's, imported as BR.
 */
val portsGroupContentLambda1: @Composable () -> Unit = {
    PortsGroupContent(
        startPortName = "INO SHIBUYA",
        endPortAddress = "上目黒5丁目第一",
        startPortIcon = R.drawable.ic_chari,
        endPortCount = "10104",
        endPortIcon = BR.drawable.ic_battery_full,
    )
}

/**
 * Surface draws the theme's background and sets the content colour behind the same content.
 */
val portsGroupContentLambda2: @Composable () -> Unit = {
    Surface(content = portsGroupContentLambda1)
}
