/*
 * Holds a result code, name, label and payload, and reads a message and two counts from whichever
 * subclass the instance is, falling back to null or 0.
 */
package app.ekyc.flow;

public abstract class NfcResult {

    /**
     * Shared constant built from 5 and three nulls.
     */
    public static final BinaryMessage UNKNOWN_ERROR = new BinaryMessage(5, null, null, null);
    public final int code;
    public final String name;
    public final String label;
    public final byte[] payload;

    public NfcResult(int i, String str, String str2, byte[] bArr) {
        this.code = i;
        this.name = str;
        this.label = str2;
        this.payload = bArr;
    }

    /**
     * MessageResult, SignRequest and ChipResponse each supply a different field; any other
     * subclass gives null.
     */
    public final String getMessage() {
        if (this instanceof MessageResult) {
            return ((MessageResult) this).message;
        }
        if (this instanceof SignRequest) {
            return ((SignRequest) this).label2;
        }
        if (this instanceof ChipResponse) {
            return ((ChipResponse) this).text;
        }
        return null;
    }

    /**
     * SignRequest supplies keyLength and ChipResponse supplies offset; any other subclass gives 0.
     */
    public final int getRetryCount() {
        if (this instanceof SignRequest) {
            return ((SignRequest) this).keyLength;
        }
        if (this instanceof ChipResponse) {
            return ((ChipResponse) this).offset;
        }
        return 0;
    }

    /**
     * Same pattern with mode or length, else 0.
     */
    public final int getMaxRetries() {
        if (this instanceof SignRequest) {
            return ((SignRequest) this).mode;
        }
        if (this instanceof ChipResponse) {
            return ((ChipResponse) this).length;
        }
        return 0;
    }
}
