/*
 * Exception with fixed title and message resource ids for the UI.
 */
package sc.luup.luup_android.core.entity

/**
 * The cause is not chained; its class name, message and stack trace are copied into the message
 * text.
 */
class PaymentLauncherResultFailedException(throwable: Throwable) : Exception(
    "exceptionClassName: ${throwable::class.java.simpleName}, " +
        "message: ${throwable.message}, " +
        "stackTrace: ${throwable.stackTraceToString()}",
) {
    val titleResId = R.string.ride_FailedToReport
    val messageResId = R.string.ride_FailedToReportCreditCard
}
