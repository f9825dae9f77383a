package asia.liquidinc.ekyc.applicant.external.result;

import androidx.annotation.Nullable;

import asia.liquidinc.ekyc.applicant.external.result.chip.LiquidChipData;
import asia.liquidinc.ekyc.applicant.external.result.chip.MynaIdentificationResultStatus;
import asia.liquidinc.ekyc.applicant.external.result.jpki.JpkiEvidence;
import asia.liquidinc.ekyc.applicant.external.result.jpki.JpkiResult;

/**
 * Holds the result of Myna identification. Unlike the other result classes here, every field is
 * final, so an instance cannot change once built.
 */
public class LiquidMynaIdentificationResult {
    /**
     * Final fields must be assigned exactly once on every constructor path.
     */
    private final MynaIdentificationResultStatus resultStatus;
    private final String errorCode;
    private final JpkiResult jpkiResult;
    private final JpkiEvidence jpkiEvidence;
    private final LiquidChipData liquidChipData;
    @Nullable
    private final String additionalDataTitle;
    @Nullable
    private final String additionalDataMessage;

    /**
     * Creates a result without additional data.
     *
     * @param resultStatus Result of transaction
     * @param errorCode Error code
     * @param jpkiResult Result of JPKI
     * @param jpkiEvidence JPKI evidence
     * @param liquidChipData The result of reading Chip information
     */
    public LiquidMynaIdentificationResult(MynaIdentificationResultStatus resultStatus, String errorCode,
                                          JpkiResult jpkiResult, JpkiEvidence jpkiEvidence, LiquidChipData liquidChipData) {
        this.resultStatus = resultStatus;
        this.errorCode = errorCode;
        this.jpkiResult = jpkiResult;
        this.jpkiEvidence = jpkiEvidence;
        this.liquidChipData = liquidChipData;
        // Required because the fields are final. Without these explicit nulls the class would not
        // compile.
        this.additionalDataTitle = null;
        this.additionalDataMessage = null;
    }

    /**
     * Creates a result with additional data.
     *
     * @param resultStatus Result of transaction
     * @param errorCode Error code
     * @param jpkiResult Result of JPKI
     * @param jpkiEvidence JPKI evidence
     * @param liquidChipData The result of reading Chip information
     * @param additionalDataTitle Additional data title
     * @param additionalDataMessage Additional data message
     */
    public LiquidMynaIdentificationResult(MynaIdentificationResultStatus resultStatus, String errorCode,
                                          JpkiResult jpkiResult, JpkiEvidence jpkiEvidence, LiquidChipData liquidChipData,
                                          @Nullable String additionalDataTitle, @Nullable String additionalDataMessage) {
        // Every final field is assigned here too. A new field needs an assignment in both
        // constructors.
        this.resultStatus = resultStatus;
        this.errorCode = errorCode;
        this.jpkiResult = jpkiResult;
        this.jpkiEvidence = jpkiEvidence;
        this.liquidChipData = liquidChipData;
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
        // Null when built with the five-argument constructor.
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
    public String getErrorCode() {
        return errorCode;
    }

    /**
     * This method returns the JPKI evidence.
     *
     * @return {@link JpkiEvidence} JPKI evidence
     */
    public JpkiEvidence getJpkiEvidence() {
        return jpkiEvidence;
    }

    /**
     * This method returns the JPKI verification result.
     *
     * @return {@link JpkiResult} This is JPKI verification result
     */
    public JpkiResult getJpkiResult() {
        return jpkiResult;
    }

    /**
     * This method returns the Chip data.
     *
     * @return {@link LiquidChipData} Chip data
     */
    public LiquidChipData getLiquidChipData() {
        // Returns the reference passed in. Final only fixes which object is held, not its
        // contents.
        return liquidChipData;
    }

    /**
     * This method returns the transaction result status.
     *
     * @return {@link MynaIdentificationResultStatus} Result status
     */
    public MynaIdentificationResultStatus getResultStatus() {
        return resultStatus;
    }
}
