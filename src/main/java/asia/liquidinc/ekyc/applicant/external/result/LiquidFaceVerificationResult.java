package asia.liquidinc.ekyc.applicant.external.result;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import asia.liquidinc.ekyc.applicant.external.result.auto.AutoVerificationResult;
import asia.liquidinc.ekyc.applicant.external.result.face.FaceImage;
import asia.liquidinc.ekyc.applicant.external.result.face.FaceVerificationResultStatus;

/**
 * This class represents the result of face verification.
 *
 */
public class LiquidFaceVerificationResult {
    /**
     * Set only in the constructors. With no setters, each field keeps the value passed at
     * construction.
     */
    private FaceVerificationResultStatus resultStatus;
    private String errorCode;
    private AutoVerificationResult autoVerificationResult;
    private FaceImage faceImage;
    /**
     * Null unless the six-argument constructor supplies it.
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
     * @param faceImage Captured face image
     */
    public LiquidFaceVerificationResult(FaceVerificationResultStatus resultStatus, String errorCode, AutoVerificationResult autoVerificationResult, FaceImage faceImage) {
        // Arguments are stored as given with no null checks. The status must still be non-null to
        // honour getResultStatus.
        this.resultStatus = resultStatus;
        this.errorCode = errorCode;
        this.autoVerificationResult = autoVerificationResult;
        this.faceImage = faceImage;
    }

    /**
     * Creates a result with additional data.
     *
     * @param resultStatus Result of transaction
     * @param errorCode Error code
     * @param autoVerificationResult Result of auto verification
     * @param faceImage Captured face image
     * @param additionalDataTitle Additional data title
     * @param additionalDataMessage Additional data message
     */
    public LiquidFaceVerificationResult(FaceVerificationResultStatus resultStatus, String errorCode, AutoVerificationResult autoVerificationResult, FaceImage faceImage, @Nullable String additionalDataTitle, @Nullable String additionalDataMessage) {
        // The shorter constructor plus the two additional-data assignments. A new field must be
        // added to both.
        this.resultStatus = resultStatus;
        this.errorCode = errorCode;
        this.autoVerificationResult = autoVerificationResult;
        this.faceImage = faceImage;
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
     * This method returns the face automatic verification result.
     *
     * @return {@link AutoVerificationResult} Automatic verification result
     */
    public AutoVerificationResult getAutoVerificationResult() {
        return autoVerificationResult;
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
     * This method returns the face image.
     *
     * @return {@link FaceImage} Face image
     */
    public FaceImage getFaceImage() {
        // Returns the same object given to the constructor, so callers share it.
        return faceImage;
    }

    /**
     * This method returns the transaction result status.
     *
     * @return {@link  FaceVerificationResultStatus} that is result of transaction
     */
    @NonNull
    public FaceVerificationResultStatus getResultStatus() {
        // Non-null only because callers are expected to pass a status. Nothing here enforces it.
        return resultStatus;
    }
}
