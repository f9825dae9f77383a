/*
 * Bundles the outcome of an OCR run: a status, an error code, an optional OCR payload and an
 * optional extra title and message. The constructor sets each value once, and the getters only
 * read it back, since there are no setters. The nullness annotations are lint hints only, and
 * nothing checks for null at run time.
 */
package asia.liquidinc.ekyc.applicant.external.result.ocr;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LiquidOcrResults {
    @NonNull
    private LiquidOcrResultStatus resultStatus;
    @NonNull
    private String errorCode;
    @Nullable
    private Ocr ocr;
    @Nullable
    private String additionalDataTitle;
    @Nullable
    private String additionalDataMessage;

    /**
     * Stores each argument as given; ocr has no annotation, so a null payload is accepted, which
     * matches the nullable getter.
     */
    public LiquidOcrResults(@NonNull LiquidOcrResultStatus resultStatus, @NonNull String errorCode, Ocr ocr, @Nullable String additionalDataTitle, @Nullable String additionalDataMessage) {
        this.resultStatus = resultStatus;
        this.errorCode = errorCode;
        this.ocr = ocr;
        this.additionalDataTitle = additionalDataTitle;
        this.additionalDataMessage = additionalDataMessage;
    }

    /**
     * @return Returns the additionalData message string.
     */
    @Nullable
    public String getAdditionalDataMessage() {
        return additionalDataMessage;
    }

    /**
     * @return Returns the additionalData title string.
     */
    @Nullable
    public String getAdditionalDataTitle() {
        return additionalDataTitle;
    }

    /**
     * @return Returns last error code
     */
    @NonNull
    public String getErrorCode() {
        return errorCode;
    }

    /**
     * @return Returns the OCR results object if exists, may be null.
     */
    @Nullable
    public Ocr getOcr() {
        return ocr;
    }

    /**
     * @return Returns OCR completion status
     */
    @NonNull
    public LiquidOcrResultStatus getResultStatus() {
        return resultStatus;
    }

    @Override
    public String toString() {
        // Leaves out the additional title and message; a null ocr prints as the word null.
        return "LiquidOcrResults{" +
                "resultStatus=" + resultStatus +
                ", errorCode='" + errorCode + '\'' +
                ", ocr=" + ocr +
                '}';
    }
}
