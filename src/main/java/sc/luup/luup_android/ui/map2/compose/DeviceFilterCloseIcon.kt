/*
 * Draws the global close icon as a round chip: a protector-coloured background behind a glyph
 * tinted with the primary on-background colour.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.core.designsystem.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

/**
 * Compose clamps the 100 dp corner radius to half the smaller side, so the background is fully
 * rounded. Because background comes before padding, it also fills the 4 dp padding ring. The null
 * contentDescription makes the icon decorative for accessibility services.
 */
@Composable
fun DeviceFilterCloseIcon() = Icon(
    painter = painterResource(id = R.drawable.ic_global_close),
    contentDescription = null,
    modifier = Modifier
        .background(
            color = LuupTheme.colorToken.backgroundContainerProtector,
            shape = RoundedCornerShape(100.dp)
        )
        .padding(all = 4.dp),
    tint = LuupTheme.colorToken.onBackgroundPrimary
)
