/*
 * An NfcResult of kind 3 that adds signing parameters to the id, name and first byte array passed
 * to the parent.
 */
package app.ekyc.flow;

public final class SignRequest extends NfcResult {
    public final String algorithm2;
    public final boolean boolean1;
    public final String keyId4;
    public final int int2;
    public final int int3;
    /**
     * The only field not final and the only one the constructor leaves unset, so it starts as
     * null.
     */
    public String label;
    public final String digestAlgorithm1;
    public final byte[] bytes2;

    public SignRequest(String digestAlgorithm1, String id, String name, String algorithm2, String keyId4, boolean boolean1, int int2, int int3, byte[] bytes1, byte[] bytes2) {
        // Kind 3 is fixed here, so every SignRequest reports the same kind to NfcResult.
        super(3, id, name, bytes1);
        this.digestAlgorithm1 = digestAlgorithm1;
        this.algorithm2 = algorithm2;
        this.keyId4 = keyId4;
        this.boolean1 = boolean1;
        this.int2 = int2;
        this.int3 = int3;
        this.bytes2 = bytes2;
    }
}
