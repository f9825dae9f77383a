/*
 * Lists reading modes, each with a code equal to its ordinal and a string value. Three methods
 * answer yes/no questions about a mode through switches that name every constant.
 */
package app.ekyc.flow;

public enum ReadMode {

    COMPLY_HE(0, "complyHe"),
    READ_FACE(1, "readFace"),
    COMPLY_TO(2, "complyTo"),
    COMPLY_CHI(3, "complyChi"),
    READ(4, "read"),
    COMPLY_HO(5, "complyHo"),
    FRONT_FACE(6, "frontFace"),
    FRONT(7, "front"),
    FRONT_BACK_FACE(8, "frontBackFace"),
    FRONT_BACK(9, "frontBack"),
    READ_OFFLINE(10, "readOffline");

    public final int code;
    public final String value;

    ReadMode(int code, String value) {
        this.code = code;
        this.value = value;
    }

    /**
     * False only for FRONT_FACE and FRONT; every other mode, including FRONT_BACK and
     * READ_OFFLINE, requires input.
     */
    public boolean isInputRequired() {
        switch (this) {
            case COMPLY_HE:
                // fallthrough
            case READ_FACE:
                // fallthrough
            case COMPLY_TO:
                // fallthrough
            case COMPLY_CHI:
                // fallthrough
            case READ:
                // fallthrough
            case COMPLY_HO:
                return true;
            case FRONT_FACE:
                // fallthrough
            case FRONT:
                return false;
            case FRONT_BACK:
                // fallthrough
            case FRONT_BACK_FACE:
                // fallthrough
            case READ_OFFLINE:
                return true;
            default:
                // Every constant is named above, so this branch is not reached by the current
                // constants; it would throw with the numeric code.
                throw new IllegalStateException("Unexpected value: " + code);
        }
    }

    /**
     * True for codes 0 to 5 and READ_OFFLINE. Unlike isInputRequired, it gives false for
     * FRONT_BACK and FRONT_BACK_FACE.
     */
    public boolean isPinRequired() {
        switch (this) {
            case COMPLY_HE:
                // fallthrough
            case READ_FACE:
                // fallthrough
            case COMPLY_TO:
                // fallthrough
            case COMPLY_CHI:
                // fallthrough
            case READ:
                // fallthrough
            case COMPLY_HO:
                return true;
            case FRONT_FACE:
                // fallthrough
            case FRONT:
                return false;
            case FRONT_BACK:
                // fallthrough
            case FRONT_BACK_FACE:
                return false;
            case READ_OFFLINE:
                return true;
            default:
                throw new IllegalStateException("Unexpected value: " + code);
        }
    }

    /**
     * True only for codes 0 to 5, COMPLY_HE through COMPLY_HO. READ_OFFLINE returns false here
     * even though it needs input and a PIN.
     */
    public boolean isDeviceRead() {
        switch (this) {
            case COMPLY_HE:
                // fallthrough
            case READ_FACE:
                // fallthrough
            case COMPLY_TO:
                // fallthrough
            case COMPLY_CHI:
                // fallthrough
            case READ:
            case COMPLY_HO:
                return true;
            case FRONT_FACE:
                // fallthrough
            case FRONT:
                return false;
            case FRONT_BACK:
                // fallthrough
            case FRONT_BACK_FACE:
                // fallthrough
            case READ_OFFLINE:
                return false;
            default:
                throw new IllegalStateException("Unexpected value: " + code);
        }
    }

}
