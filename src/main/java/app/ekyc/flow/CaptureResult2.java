/*
 * Immutable holder of two integer codes plus face and back flags, with converters that turn the
 * codes into enum values. toStep matches the step code against VerificationStep ordinals, and
 * toCardType maps the type code through a fixed table from 0 to 10. Both throw
 * IllegalStateException for codes with no match.
 */
package app.ekyc.flow;

public final class CaptureResult2 {
    public final boolean backRequired;
    public final boolean faceRequired;
    public final int stepCode;
    public final int typeCode;

    public CaptureResult2(int step, int type, boolean faceRequired, boolean backRequired) {
        this.stepCode = step;
        this.typeCode = type;
        this.faceRequired = faceRequired;
        this.backRequired = backRequired;
    }

    /**
     * Linear scan by ordinal, so the result depends on the declaration order of VerificationStep,
     * and reordering that enum changes which step a stored code means. A negative code or one past
     * the last ordinal throws.
     */
    public final VerificationStep toStep() {
        for (VerificationStep step : VerificationStep.values()) {
            if (step.ordinal() == this.stepCode) {
                return step;
            }
        }
        throw new IllegalStateException(VerificationUtils.withPrefix(this.stepCode, "Unexpected value: "));
    }

    /**
     * The table is explicit rather than ordinal-based, so it stays fixed if ReadMode is reordered.
     * Code 11 or any negative code reaches the default and throws.
     */
    public final ReadMode toCardType() {
        switch (this.typeCode) {
            case 0:
                return ReadMode.COMPLY_HE;
            case 1:
                return ReadMode.READ_FACE;
            case 2:
                return ReadMode.COMPLY_TO;
            case 3:
                return ReadMode.COMPLY_CHI;
            case 4:
                return ReadMode.READ;
            case 5:
                return ReadMode.COMPLY_HO;
            case 6:
                return ReadMode.FRONT_FACE;
            case 7:
                return ReadMode.FRONT;
            case 8:
                return ReadMode.FRONT_BACK_FACE;
            case 9:
                return ReadMode.FRONT_BACK;
            case 10:
                return ReadMode.READ_OFFLINE;
            default:
                throw new IllegalStateException(VerificationUtils.withPrefix(this.typeCode, "Unexpected value: "));
        }
    }
}
