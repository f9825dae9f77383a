/*
 * Ten document-verification methods, each tied to a fixed integer id from 0 to 9. getValue turns a
 * constant into its id, and from turns an id back into a constant. Any other id makes from throw
 * an IllegalStateException whose message is built by ExceptionMessages.format.
 */
package asia.liquidinc.ekyc.applicant.external;

import asia.liquidinc.ekyc.repackage.ExceptionMessages;

/**
 * specifies a verification method for ID document verification.
 *
 * @see LiquidDocumentType
 */
public enum VerificationMethod {

    COMPLY_HE(
            /* id = */ 0
    ),

    READ_FACE(
            /* id = */ 1
    ),

    COMPLY_TO(
            /* id = */ 2
    ),

    COMPLY_CHI(
            /* id = */ 3
    ),

    READ(
            /* id = */ 4
    ),

    COMPLY_HO(
            /* id = */ 5
    ),

    FRONT_FACE(
            /* id = */ 6
    ),

    FRONT(
            /* id = */ 7
    ),

    FRONT_BACK_FACE(
            /* id = */ 8
    ),

    FRONT_BACK(
            /* id = */ 9
    );

    /**
     * from does not read this field, because its switch repeats the same ids, so any changed or
     * added id must be updated in both places.
     */
    private int value;

    VerificationMethod(int id) {
        this.value = id;
    }

    public static VerificationMethod from(int id) {
        switch (id) {
            case 0:
                return COMPLY_HE;
            case 1:
                return READ_FACE;
            case 2:
                return COMPLY_TO;
            case 3:
                return COMPLY_CHI;
            case 4:
                return READ;
            case 5:
                return COMPLY_HO;
            case 6:
                return FRONT_FACE;
            case 7:
                return FRONT;
            case 8:
                return FRONT_BACK_FACE;
            case 9:
                return FRONT_BACK;
            default:
                // Any id outside 0..9, such as -1 or 10, ends here and throws instead of returning
                // null.
                throw new IllegalStateException(ExceptionMessages.format("Unexpected value: ", id));
        }
    }

    public int getValue() {
        return value;
    }
}
