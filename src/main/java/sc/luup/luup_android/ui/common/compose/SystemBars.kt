package sc.luup.luup_android.ui.common.compose

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import sc.luup.luup_android.entity.LuupSystemBarsSize

/**
 * Heights of the status bar and the navigation bar in dp, read from the window insets.
 */
@Composable
fun getSystemBarHeights(): LuupSystemBarsSize {
    val density = LocalDensity.current
    return with(density) {
        LuupSystemBarsSize(
            statusBarHeight = WindowInsets.statusBars.getTop(this).toDp().value.toInt(),
            navigationBarHeight = WindowInsets.navigationBars.getBottom(this).toDp().value.toInt(),
        )
    }
}
