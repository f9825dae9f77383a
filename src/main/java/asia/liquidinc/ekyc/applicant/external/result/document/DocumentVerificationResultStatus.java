package asia.liquidinc.ekyc.applicant.external.result.document;

/**
 * Reordering or inserting constants changes ordinal() and the values() order, which any code keyed
 * on position relies on.
 */
public enum DocumentVerificationResultStatus {

    /**
     * Success.
     */
    SUCCESS,
    /**
     * Service unavailable
     */
    MAINTENANCE,
    /**
     * User rejected one or more permission request needed for Document Verification to work
     */
    PERMISSION_NOT_ALLOWED,
    /**
     * Timeout occurred waiting for screen status.
     */
    SCREEN_TIMEOUT,

    /**
     * Session has timed out.
     */
    SESSION_TIMEOUT,

    /**
     * User has cancelled the session
     */
    USER_CANCEL,
    /**
     * Device not supported
     */
    UNSUPPORTED_DEVICE,

    /**
     * Error occurred with the service.
     */
    ERROR

}
