/*
 * Shows a loading indicator on a full-screen primary-color background, centered horizontally near
 * the top.
 */
package sc.luup.luup_android.ui.port.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.core.designsystem.compose.component.indicator.LuupLoadingContent
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

@Composable fun PortLoadingContent(modifier: Modifier = Modifier) {
  // Padding comes after background, so the color fills the whole area and only the indicator is
  // pushed down by 140dp.
  Box(
    modifier =
      modifier
        .fillMaxSize()
        .background(color = LuupTheme.colorToken.backgroundPrimary)
        .padding(top = 140.dp),
    contentAlignment = Alignment.TopCenter,
  ) {
    LuupLoadingContent()
  }
}
