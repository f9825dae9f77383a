/*
 * Shows a ride's distance as a large bold italic figure, with a localized label beneath it, in a
 * full-width column. The distance arrives as an already formatted string and is shown exactly as
 * given, so the caller must apply any unit or rounding.
 */
package sc.luup.luup_android.ui.ride_history.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

@Composable
fun RideHistoryDetailDistance(distance: String) {
  Column(
    modifier = Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // The align(Alignment.Start) modifier overrides the column's centered horizontal alignment, so
    // both texts sit left-aligned at the same 20dp inset. The 16dp top padding spaces the figure
    // from whatever is above it.
    Text(
      text = distance,
      modifier =
        Modifier.padding(
          start = 20.dp,
          end = 20.dp,
          top = 16.dp,
        )
          .align(Alignment.Start),
      color = LuupTheme.colorToken.onBackgroundPrimary,
      fontStyle = FontStyle.Italic,
      fontWeight = FontWeight.Bold,
      fontSize = 40.sp,
    )
    // The label has no top padding and uses the secondary color token, so it reads as a caption
    // tied to the figure above.
    Text(
      text = stringResource(R.string.riding_history_detail_distance_label),
      modifier =
        Modifier.padding(
          start = 20.dp,
          end = 20.dp,
        )
          .align(Alignment.Start),
      color = LuupTheme.colorToken.onBackgroundSecondary,
      style = LuupTheme.typography.subheadlineRegular,
    )
  }
}

/**
 * The preview runs with a Japanese locale, so string resources resolve to their Japanese values.
 */
@Preview(locale = "ja")
@Composable
private fun RideHistoryDetailDistancePreview() {
  LuupTheme {}
}
