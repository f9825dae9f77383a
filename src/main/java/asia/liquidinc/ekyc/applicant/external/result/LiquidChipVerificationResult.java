package asia.liquidinc.ekyc.applicant.external.result;

import androidx.annotation.Nullable;

import asia.liquidinc.ekyc.applicant.external.result.auto.AutoVerificationResult;
import asia.liquidinc.ekyc.applicant.external.result.chip.ChipVerificationResultStatus;
import asia.liquidinc.ekyc.applicant.external.result.chip.LiquidChipData;
import asia.liquidinc.ekyc.applicant.external.result.document.DocumentImage;

/**
 * This class represents the result of Chip verification.
 */
public class LiquidChipVerificationResult {
    /**
     * Assigned only in the constructors. No setter exists, so the fields keep their construction
     * values for the life of the object.
     */
    private ChipVerificationResultStatus resultStatus;
    private String errorCode;
    private AutoVerificationResult autoVerificationResult;
    private DocumentImage documentImage;
    private LiquidChipData liquidChipData;
    /**
     * Left null by the five-argument constructor. Only the seven-argument constructor can set the
     * title and message.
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
     * @param autoVerificationResult Result of auto verification
     * @param documentImage Captured document image
     * @param liquidChipData The result of reading Chip information
     */
    public LiquidChipVerificationResult(ChipVerificationResultStatus resultStatus, String errorCode,
                                        AutoVerificationResult autoVerificationResult, DocumentImage documentImage, LiquidChipData liquidChipData) {
        // Nothing is validated or copied here. A null image, chip data or verification result
        // passes straight through to its getter.
        this.resultStatus = resultStatus;
        this.errorCode = errorCode;
        this.autoVerificationResult = autoVerificationResult;
        this.documentImage = documentImage;
        this.liquidChipData = liquidChipData;
    }

    /**
     * Creates a result with additional data.
     *
     * @param resultStatus Result of transaction
     * @param errorCode Error code
     * @param autoVerificationResult Result of auto verification
     * @param documentImage Captured document image
     * @param liquidChipData The result of reading Chip information
     * @param additionalDataTitle Additional data title
     * @param additionalDataMessage Additional data message
     */
    public LiquidChipVerificationResult(ChipVerificationResultStatus resultStatus, String errorCode,
                                        AutoVerificationResult autoVerificationResult, DocumentImage documentImage,
                                        LiquidChipData liquidChipData,
                                        @Nullable String additionalDataTitle, @Nullable String additionalDataMessage) {
        // Mirrors the shorter constructor and adds the two additional-data values. A field added
        // to one constructor must be added to the other.
        this.resultStatus = resultStatus;
        this.errorCode = errorCode;
        this.autoVerificationResult = autoVerificationResult;
        this.documentImage = documentImage;
        this.liquidChipData = liquidChipData;
        this.additionalDataTitle = additionalDataTitle;
        this.additionalDataMessage = additionalDataMessage;
    }

    /**
     * Gets the nullable additional data message.
     *
     * @return Additional data message
     */
    @Nullable
    public String getAdditionalDataMessage() {
        return additionalDataMessage;
    }

    /**
     * Gets the nullable additional data title.
     *
     * @return Additional data title
     */
    @Nullable
    public String getAdditionalDataTitle() {
        return additionalDataTitle;
    }

    /**
     * This method returns the automatic verification result.
     *
     * @return {@link AutoVerificationResult} Automatic verification result
     */
    public AutoVerificationResult getAutoVerificationResult() {
        return autoVerificationResult;
    }

    /**
     * This method returns the document image.
     *
     * @return {@link DocumentImage} Document image
     */
    public DocumentImage getDocumentImage() {
        // Returns the same instance given to the constructor, so any change a caller makes to it
        // is visible to every holder of this result.
        return documentImage;
    }

    /**
     * This method returns the error code.
     *
     * @return Error code
     */
    public String getErrorCode() {
        // No default value, so this may be null when the caller passed null.
        return errorCode;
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
     * @return {@link ChipVerificationResultStatus} that is result of transaction
     */
    public ChipVerificationResultStatus getResultStatus() {
        return resultStatus;
    }
}
