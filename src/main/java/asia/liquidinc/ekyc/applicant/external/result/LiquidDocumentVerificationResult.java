package asia.liquidinc.ekyc.applicant.external.result;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import asia.liquidinc.ekyc.applicant.external.result.auto.IdDocumentAutoVerificationResult;
import asia.liquidinc.ekyc.applicant.external.result.document.DocumentImage;
import asia.liquidinc.ekyc.applicant.external.result.document.DocumentVerificationResultStatus;

/**
 * This class represents the result of document verification.
 *
 */
public class LiquidDocumentVerificationResult {
    /**
     * The getter for this field is declared non-null, but neither constructor checks it. Callers
     * must always supply a status.
     */
    private DocumentVerificationResultStatus resultStatus;
    private String errorCode;
    private IdDocumentAutoVerificationResult autoVerificationResult;
    private DocumentImage documentImage;
    /**
     * Null unless the six-argument constructor is used.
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
     */
    public LiquidDocumentVerificationResult(DocumentVerificationResultStatus resultStatus, String errorCode,
                                            IdDocumentAutoVerificationResult autoVerificationResult, DocumentImage documentImage) {
        // Arguments are stored without validation. The one rule callers must keep is a non-null
        // status, because getResultStatus promises one.
        this.resultStatus = resultStatus;
        this.errorCode = errorCode;
        this.autoVerificationResult = autoVerificationResult;
        this.documentImage = documentImage;
    }

    /**
     * Creates a result with additional data.
     *
     * @param resultStatus Result of transaction
     * @param errorCode Error code
     * @param autoVerificationResult Result of auto verification
     * @param documentImage Captured document image
     * @param additionalDataTitle Additional data title
     * @param additionalDataMessage Additional data message
     */
    public LiquidDocumentVerificationResult(DocumentVerificationResultStatus resultStatus, String errorCode,
                                            IdDocumentAutoVerificationResult autoVerificationResult, DocumentImage documentImage,
                                            @Nullable String additionalDataTitle, @Nullable String additionalDataMessage) {
        // Same assignments as the four-argument form plus the additional data. Keep both
        // constructors in step when adding fields.
        this.resultStatus = resultStatus;
        this.errorCode = errorCode;
        this.autoVerificationResult = autoVerificationResult;
        this.documentImage = documentImage;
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
     * This method returns the document automatic verification result.
     *
     * @return {@link IdDocumentAutoVerificationResult} Automatic verification result
     */
    public IdDocumentAutoVerificationResult getAutoVerificationResult() {
        return autoVerificationResult;
    }

    /**
     * This method returns the document image.
     *
     * @return {@link DocumentImage} Document image
     */
    public DocumentImage getDocumentImage() {
        // Returns the reference passed in, not a copy.
        return documentImage;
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
     * This method returns the transaction result status.
     *
     * @return {@link DocumentVerificationResultStatus} that is result of transaction
     */
    @NonNull
    public DocumentVerificationResultStatus getResultStatus() {
        // The non-null promise holds only if the constructor received a non-null status.
        return resultStatus;
    }
}
