/*
 * Lists the face-capture flow states in order; isCaptureState depends on constant positions.
 */
package app.ekyc.flow;

public enum FaceCaptureStep {
    INIT_START,
    INIT_END,
    FACE_FRONT,
    FACE_MUSCLE,
    REVIEW_IMAGE_FACE_FRONT_IN_REVIEW,
    REVIEW_IMAGE_FACE_FRONT_CONFIRMED,
    REVIEW_IMAGE_FACE_FRONT_RETAKE,
    FACE_FLASH,
    VERIFICATION_START,
    VERIFICATION_WAIT_COMPLETED,
    COMPLETE;

    public final boolean isCaptureState() {
        int ordinal = ordinal();
        // Ordinals 2, 3 and 7 are FACE_FRONT, FACE_MUSCLE and FACE_FLASH; inserting or reordering
        // constants changes this result.
        return ordinal == 2 || ordinal == 3 || ordinal == 7;
    }

    public final boolean isFlashState() {
        return this == FACE_FLASH;
    }
}
