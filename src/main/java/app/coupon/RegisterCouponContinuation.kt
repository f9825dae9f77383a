/*
 * Registers the code held in registerState through the use case, moving status to IN_PROCESS first
 * and back to COMPLETE on success, cancellation and failure alike. Success shows the registered
 * message, cancellation is rethrown after the reset, and other failures are logged and shown
 * either as the exception's own message or as a mapped error dialog.
 */
package app.coupon

import app.couponmodel.RegistrationSource
import app.dialog2.mapToErrorDialog
import app.entity.FunctionsErrorStatus
import app.logging.Logger
import app.ui4.AdaptiveString
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import sc.luup.luup_android.core.entity.FirebaseFunctionsCommonException

class RegisterCouponContinuation(
    private val viewModel: CouponViewModel,
    private val forceRegister: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Set before the use case runs; each outcome below sets COMPLETE again, so a finished call
        // does not leave IN_PROCESS behind.
        viewModel.registerState.status.value = ScreenEventHandler.IN_PROCESS
        // runCatching catches any Throwable from reading the code or registering; only
        // cancellation propagates from here.
        val result = runCatching {
            val useCase = viewModel.registerCoupon
            val code = viewModel.registerState.couponCode.value
            useCase.register(code, forceRegister, RegistrationSource.REGISTRATION)
        }
        // isSuccess and a non-null exceptionOrNull are exclusive, so exactly one of the two blocks
        // runs.
        if (result.isSuccess) {
            viewModel.registerState.status.value = ScreenEventHandler.COMPLETE
            viewModel.errorHandler.showRegistered()
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            // runCatching also catches cancellation; rethrowing keeps the coroutine cancelled
            // instead of turning it into an error dialog.
            if (error is CancellationException) {
                viewModel.registerState.status.value = ScreenEventHandler.COMPLETE
                throw error
            }
            Logger.error(error)
            viewModel.registerState.status.value = ScreenEventHandler.COMPLETE
            val errorHandler = viewModel.errorHandler
            // Functions errors with a dedicated status get their own message; everything else a generic dialog.
            val status = (error as? FirebaseFunctionsCommonException)?.status
            when (status) {
                FunctionsErrorStatus.DISPLAYABLE ->
                    errorHandler.showExceptionMessage(error as FirebaseFunctionsCommonException)

                else ->
                    errorHandler.showDialog(
                        mapToErrorDialog(error, AdaptiveString(2131886279), AdaptiveString(2131886356)),
                    )
            }
        }
    }
}
