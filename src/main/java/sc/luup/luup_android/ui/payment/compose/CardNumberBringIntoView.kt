/*
 * Suspends for 200 milliseconds, then asks the given requester to scroll the card number field
 * into view.
 */
package sc.luup.luup_android.ui.payment.compose

import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlinx.coroutines.delay

suspend fun bringCardNumberIntoView(requester: BringIntoViewRequester) {
    @Suppress("MagicNumber")
    delay(200L)
    requester.bringIntoView()
}
