/*
 * Saves the payment method id through savePaymentMethodIdUseCase. On success it marks the form
 * COMPLETE, schedules a default snackbar when the result is initial, and sends CardSetupFinished
 * one second later; a failure shows the card error and stops there.
 */
package payment

import app.cardform.CardFormStatus
import app.snackbar.SnackbarSchedule
import valvobex.IconLambdaStyle
import kotlinx.coroutines.delay
import sc.luup.luup_android.R

class ProgressResetLambda(
    private val viewModel: CreditCardViewModel,
    private val token: String
) {
    suspend operator fun invoke() {
        val getFetchedTaskResultResult = viewModel.savePaymentMethodIdUseCase.fetchRemote(token)
        val getFetchedTaskResultSuccess = getFetchedTaskResultResult.getOrElse { throwable ->
            viewModel.emitErrorAndLog(R.string.card_error, throwable)
            // Returning here skips COMPLETE, the snackbar and the finish event.
            return
        }

        viewModel.cardFormState.owner.value = CardFormStatus.COMPLETE

        if (getFetchedTaskResultSuccess.isInitial) {
            // 排程
            doSchedule()
        }
        // 標記完成
        markFinished()

    }

    private fun doSchedule() {
        viewModel.snackbarScheduler.schedule = SnackbarSchedule(IconLambdaStyle.DEFAULT)
    }

    private suspend fun markFinished() {
        delay(1_000)

        val event = CardSetupFinished
        viewModel.channel.send(event)
    }
}
