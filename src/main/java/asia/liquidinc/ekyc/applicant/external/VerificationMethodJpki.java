/*
 * Two constants with the values 0 and 1. from scans values() in declaration order and returns the
 * first constant whose value matches, otherwise it throws.
 */
package asia.liquidinc.ekyc.applicant.external;

import asia.liquidinc.ekyc.repackage.ExceptionMessages;

public enum VerificationMethodJpki {
    COMPLY_WA(/* value = */ 0),

    FACE_JPKI(/* value = */ 1);

    private final int value;

    // prohibit instantiation from outside.
    VerificationMethodJpki(int value) {
        this.value = value;
    }

    public static VerificationMethodJpki from(int value) {
        for (VerificationMethodJpki verificationMethodJpki : VerificationMethodJpki.values()) {
            if (verificationMethodJpki.value == value) {
                return verificationMethodJpki;
            }
        }
        // Reached only when no constant matches, for example from(2).
        throw new IllegalStateException(ExceptionMessages.format("Unexpected value: ", value));
    }

    public int getValue() {
        return value;
    }
}
