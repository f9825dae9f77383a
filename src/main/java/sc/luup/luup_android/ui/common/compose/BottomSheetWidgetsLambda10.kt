/*
 * Shows BottomSheetTitleSection with the plain title sample in its title slot and a close callback
 * that does nothing.
 */
package sc.luup.luup_android.ui.common.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

internal object BottomSheetWidgetsLambda10 {
    @Composable
    operator fun invoke() {
        BottomSheetTitleSection(
            modifier = Modifier
                .background(color = LuupTheme.colorToken.backgroundPrimary)
                .padding(horizontal = 16.dp),
            onCloseClick = {},
            title = { BottomSheetTitleSample() }
        )
    }
}
