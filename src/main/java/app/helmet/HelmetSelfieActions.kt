package app.helmet

/**
 * Actions for helmet selfie capture
 */
data class HelmetSelfieActions(
    val onCloseClick: () -> Unit = CaptureCallback.defaultClose,
    val onStartCaptureClick: () -> Unit = CaptureCallback.defaultStartCapture,
    val onRetryCaptureClick: () -> Unit = CaptureCallback.defaultRetryCapture
)
