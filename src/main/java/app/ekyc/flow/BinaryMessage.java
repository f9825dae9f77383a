/*
 * Passes a type code, key, text value and raw bytes unchanged to the NfcResult constructor.
 */
package app.ekyc.flow;

public final class BinaryMessage extends NfcResult {
    public BinaryMessage(int type, String key, String value, byte[] rawValue) {
        super(type, key, value, rawValue);
    }
}
