/*
 * Draws the global close glyph, tinted with the on-primary colour, on a rounded backdrop in the
 * protector colour.
 */
package sc.luup.luup_android.ui.common.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.core.designsystem.R as DesignR
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

internal object BottomSheetCloseIcon {
    @Composable
    operator fun invoke() {
        Icon(
            painter = painterResource(id = DesignR.drawable.ic_global_close),
            contentDescription = null,
            modifier = Modifier
                .background(
                    color = LuupTheme.colorToken.backgroundContainerProtector,
                    shape = RoundedCornerShape(100.dp),
                )
                .padding(4.dp),
            tint = LuupTheme.colorToken.onBackgroundPrimary,
        )
    }
}
