/*
 * Coroutine body that stops the sheet's loading and clears the input of the section tied to the
 * pending sheet. It then waits 400 ms before resetting the sheet.
 */
package app.capture2

import app.sheets.PendingSheet
import app.sheets.ReferralSheet
import app.state.SheetController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedResetJob(
    val sheet: SheetController,
    val viewModel: FinishRideViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheet.loading.value = false
        val value = sheet.pendingState.value
        // Only PendingSheet and ReferralSheet clear a value, and any other pending state goes
        // straight to the delay.
        if (value == PendingSheet) {
            viewModel.pendingSection.selected.value = null
        } else if (value == ReferralSheet) {
            viewModel.referralSection.input.value = null
        }
        delay(400L)
        sheet.reset()
    }
}
