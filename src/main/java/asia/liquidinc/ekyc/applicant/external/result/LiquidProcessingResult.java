package asia.liquidinc.ekyc.applicant.external.result;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * This class represents the result of processing.
 *
 */
public class LiquidProcessingResult {
    private LiquidProcessingResultStatus result;
    @NonNull
    private String errorCode = "";
    @Nullable
    private String additionalDataTitle;
    @Nullable
    private String additionalDataMessage;

    /**
     * Creates a result with an empty error code.
     *
     * @param result {@link LiquidProcessingResultStatus} that is the result of the transaction
     */
    public LiquidProcessingResult(LiquidProcessingResultStatus result) {
        // Leaves errorCode at its empty default and both additional-data values null.
        this.result = result;
    }

    /**
     * Creates a result with an error code.
     *
     * @param result {@link LiquidProcessingResultStatus} that is the result of the transaction
     * @param errorCode Error code
     */
    public LiquidProcessingResult(LiquidProcessingResultStatus result, @NonNull String errorCode) {
        // The error code is declared non-null but not checked. Passing null breaks the contract of
        // getErrorCode.
        this.result = result;
        this.errorCode = errorCode;
    }

    /**
     * Creates a result with an error code and additional data.
     *
     * @param result {@link LiquidProcessingResultStatus} that is the result of the transaction
     * @param errorCode Error code
     * @param additionalDataTitle Additional data title
     * @param additionalDataMessage Additional data message
     */
    public LiquidProcessingResult(LiquidProcessingResultStatus result, @NonNull String errorCode,
                                  @Nullable String additionalDataTitle, @Nullable String additionalDataMessage) {
        // The only constructor that sets additional data. The other two leave it null.
        this.result = result;
        this.errorCode = errorCode;
        this.additionalDataTitle = additionalDataTitle;
        this.additionalDataMessage = additionalDataMessage;
    }

    /**
     * This method gets the nullable additional data message.
     *
     * @return Additional data message
     */
    @Nullable
    public String getAdditionalDataMessage() {
        return additionalDataMessage;
    }

    /**
     * This method gets the nullable additional data title.
     *
     * @return Additional data title
     */
    @Nullable
    public String getAdditionalDataTitle() {
        return additionalDataTitle;
    }

    /**
     * This method returns the error code.
     *
     * @return Error code
     */
    @NonNull
    public String getErrorCode() {
        return errorCode;
    }

    /**
     * This method returns processing result status.
     *
     * @return The result status of transaction
     */
    public LiquidProcessingResultStatus getResult() {
        // Not annotated, and no constructor checks it, so this is null if null was passed.
        return result;
    }

    /**
     * This method sets the error code.
     *
     * @param errorCode Error code
     */
    @Deprecated
    public void setErrorCode(String errorCode) {
        // Deprecated, but it is the only way to change a result after construction. It accepts
        // null without checking, which would break getErrorCode's non-null promise.
        this.errorCode = errorCode;
    }
}
