package asia.liquidinc.ekyc.applicant.external.result;

import androidx.annotation.Nullable;

import asia.liquidinc.ekyc.applicant.external.result.chip.ChipIdentificationResultStatus;
import asia.liquidinc.ekyc.applicant.external.result.chip.LiquidChipData;
import asia.liquidinc.ekyc.applicant.external.result.jpki.JpkiEvidence;
import asia.liquidinc.ekyc.applicant.external.result.jpki.JpkiResult;

/**
 * This class represents the result of Chip identification.
 */
public class LiquidChipIdentificationResult {
    /**
     * Fields are set only in the constructors and this class has no setters, so a result does not
     * change after it is built. Objects passed in are held as given.
     */
    private ChipIdentificationResultStatus resultStatus;
    private String errorCode;
    private JpkiResult jpkiResult;
    private JpkiEvidence jpkiEvidence;
    private LiquidChipData liquidChipData;
    /**
     * Stays null when the five-argument constructor is used. Callers must check both
     * additional-data values before use.
     */
    @Nullable
    private String additionalDataTitle;
    @Nullable
    private String additionalDataMessage;

    /**
     * Creates a result without additional data.
     *
     * @param resultStatus Result of transaction
     * @param errorCode Error code
     * @param jpkiResult Result of JPKI
     * @param jpkiEvidence JPKI evidence
     * @param liquidChipData The result of reading Chip information
     */
    public LiquidChipIdentificationResult(ChipIdentificationResultStatus resultStatus, String errorCode,
                                          JpkiResult jpkiResult, JpkiEvidence jpkiEvidence, LiquidChipData liquidChipData) {
        // No argument is checked for null, so each getter returns exactly what the caller
        // supplied, including null.
        this.resultStatus = resultStatus;
        this.errorCode = errorCode;
        this.jpkiResult = jpkiResult;
        this.jpkiEvidence = jpkiEvidence;
        this.liquidChipData = liquidChipData;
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
    public LiquidChipIdentificationResult(ChipIdentificationResultStatus resultStatus, String errorCode,
                                          JpkiResult jpkiResult, JpkiEvidence jpkiEvidence, LiquidChipData liquidChipData,
                                          @Nullable String additionalDataTitle, @Nullable String additionalDataMessage) {
        // Same assignments as the shorter constructor plus the two additional-data values. Keep
        // both constructors in step when a field is added.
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
        // Not annotated and never defaulted, so this is null whenever the caller passed null.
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
        return liquidChipData;
    }

    /**
     * This method returns the transaction result status.
     *
     * @return {@link ChipIdentificationResultStatus} Result status
     */
    public ChipIdentificationResultStatus getResultStatus() {
        return resultStatus;
    }
}
