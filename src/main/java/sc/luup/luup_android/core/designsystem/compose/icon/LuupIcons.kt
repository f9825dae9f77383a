/*
 * Maps the app's icon names onto Material icons.
 */
package sc.luup.luup_android.core.designsystem.compose.icon

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

object LuupIcons {
    object LucideIcon {
        /**
         * An auto-mirrored icon, so the arrow flips in right-to-left layouts.
         */
        val ArrowLeft: ImageVector get() = Icons.AutoMirrored.Outlined.ArrowBack
    }
}
