package asia.liquidinc.ekyc.applicant.external.result.ocr;

/**
 * Reordering or inserting constants changes ordinal() and the values() order.
 */
public enum LiquidOcrResultStatus {

    /**
     * OCR has completed successfully.
     */
    SUCCESS,
    /**
     * Service unavailable
     */
    MAINTENANCE,

    /**
     * OCR in progress.
     */
    OCR_IN_PROGRESS,

    /**
     * Document Type unsupported.
     */
    OCR_UNSUPPORTED,

    /**
     * An error occurred while running OCR.
     */
    ERROR,
    /**
     * Communication error with server
     */
    COMMUNICATION_FAILURE
}
