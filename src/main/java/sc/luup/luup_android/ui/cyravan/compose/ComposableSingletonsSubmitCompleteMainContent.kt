/*
 * Keeps ready-made composable lambdas for the age-proof submission-complete screen as vals of one
 * object, so each access returns the same instance. One lambda lays out the heading and
 * explanation text block. One supplies the close button label for use inside a row. One renders
 * SubmitCompleteMainContent with fixed arguments for display.
 */
package sc.luup.luup_android.ui.cyravan.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

object `ComposableSingletons$SubmitCompleteMainContentKt` {
  internal val lambda_1: @Composable () -> Unit = {
      Column(
          modifier = Modifier,
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.CenterHorizontally
      ) {
          // The title is centered while the next two texts are start-aligned; all three use 28dp
          // side padding and full width so their edges line up.
          Text(
              text = stringResource(R.string.age_proof_submit_complete_sub_title_label),
              modifier = Modifier
                  .padding(start = 28.dp, top = 28.dp, end = 28.dp)
                  .fillMaxWidth(),
              color = LuupTheme.colorToken.accentRed,
              textAlign = TextAlign.Center,
              style = LuupTheme.typography.title2Bold
          )
          // Body texts sit 12dp below the item above them, compared with 28dp above the title.
          Text(
              text = stringResource(R.string.age_proof_submit_complete_description_label),
              modifier = Modifier
                  .padding(start = 28.dp, top = 12.dp, end = 28.dp)
                  .fillMaxWidth(),
              color = LuupTheme.colorToken.onBackgroundPrimary,
              textAlign = TextAlign.Start,
              style = LuupTheme.typography.subheadlineRegular
          )
          Text(
              text = stringResource(R.string.age_proof_submit_complete_sub_description_label),
              modifier = Modifier
                  .padding(start = 28.dp, top = 12.dp, end = 28.dp)
                  .fillMaxWidth(),
              color = LuupTheme.colorToken.onBackgroundSecondary,
              textAlign = TextAlign.Start,
              style = LuupTheme.typography.caption1Regular
          )
          // Size sets both width and height to 24dp; the height leaves a 24dp gap under the last
          // text.
          Spacer(modifier = Modifier.size(24.dp))
      }
  }

  /**
   * softWrap = false keeps the label on a single line instead of wrapping when the row is narrow.
   */
  internal val lambda_2: @Composable RowScope.() -> Unit = {
      Text(
          text = stringResource(R.string.age_proof_submit_complete_button),
          color = LuupTheme.colorToken.onBackgroundPrimary,
          softWrap = false,
          style = LuupTheme.typography.bodyBold
      )
  }

  /**
   * The close callback is empty, so tapping close in this render has no effect.
   */
  internal val lambda_3: @Composable () -> Unit = {
      SubmitCompleteMainContent(
          modifier = Modifier.padding(horizontal = 8.dp),
          onClickCloseButton = {}
      )
  }
}
