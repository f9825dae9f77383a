/*
 * Gives the app's Sliders icon as a Material icon.
 */
package sc.luup.luup_android.core.designsystem.compose.icon

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Tune
import androidx.compose.ui.graphics.vector.ImageVector

object LuupPhosphorDuotoneIcons {
    /**
     * A getter that returns Material's outlined Tune icon.
     */
    val Sliders: ImageVector get() = Icons.Outlined.Tune
}
