/*
 * Keeps two reassignable composable lambdas: one draws the permission setting button label, and
 * the other shows the permission layout sample.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object ComposableSingletonsMap2PermissionLayoutKt {
    /**
     * Needs a RowScope receiver, because the label it calls is an extension on RowScope.
     */
    internal var settingButtonLabel: @Composable RowScope.() -> Unit =
        { LocationPermissionSettingButtonLabel() }

    internal var layoutSample: @Composable () -> Unit =
        { Map2PermissionLayoutSample() }
}
