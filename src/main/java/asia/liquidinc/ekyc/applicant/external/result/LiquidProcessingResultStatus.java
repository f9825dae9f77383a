package asia.liquidinc.ekyc.applicant.external.result;

/**
 * This enumeration defines what the result of processing is.
 */
public enum LiquidProcessingResultStatus {
    /**
     * This constant means that processing succeeded.
     */
    SUCCESS,
    /**
     * This constant means that the maintenance is ongoing.
     */
    MAINTENANCE,
    /**
     * This constant means that the user has canceled the processing.
     */
    USER_CANCEL,
    /**
     * This constant means that an error occurred.
     */
    ERROR,
    /**
     * This constant means that the session expired.
     */
    SESSION_TIMEOUT,
    /**
     * This constant means that the user did not agree to the terms.
     */
    TERMS_DO_NOT_AGREE,
    /**
     * This constant means that communication failed.
     */
    COMMUNICATION_FAILURE
}
