/*
 * Previews ReservationOngoingStatusInfo with a fixed expiration time.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
private fun ReservationOngoingStatusInfoSample() {
    // 456 seconds is 7 minutes and 36 seconds.
    ReservationOngoingStatusInfo(
        expirationSeconds = 456L,
    )
}
