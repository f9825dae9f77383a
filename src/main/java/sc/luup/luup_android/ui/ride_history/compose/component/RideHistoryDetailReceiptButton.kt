/*
 * Renders a full-width primary button that opens the ride's receipt. When the amount check fails,
 * the composable emits nothing and takes no layout space. A click is handed unchanged to the
 * callback the caller supplies.
 */
package sc.luup.luup_android.ui.ride_history.compose.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import sc.luup.luup_android.R
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButton
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButtonDefaults

@Composable
fun RideHistoryDetailReceiptButton(
  paymentAmount: Int,
  openReceiptPage: () -> Unit,
) {
  // The receipt is only offered for rides that were actually charged
  if (paymentAmount > 0) {
    // Padding comes before fillMaxWidth, so the 20dp side insets narrow the button rather than
    // adding space around a full-width button. The height is fixed at 50dp.
    LuupButton(
      onClick = openReceiptPage,
      modifier =
        Modifier.padding(
          start = 20.dp,
          end = 20.dp,
          top = 24.dp,
        )
          .fillMaxWidth()
          .height(50.dp),
      buttonSizeProperty = LuupButtonDefaults.buttonSizePropertyLarge(),
      colors = LuupButtonDefaults.buttonColorsPrimary(),
    ) {
      Text(text = stringResource(R.string.receipt_text_button))
    }
  }
}

@Preview(locale = "ja")
@Composable
private fun RideHistoryDetailReceiptButtonPreview() {
  // Passing 0 takes the branch that renders nothing, so this preview shows an empty area.
  RideHistoryDetailReceiptButton(
    0,
    {},
  )
}
