/*
 * NfcResult fixed to type 4 that also carries a tag, offset, length and a second byte array; text
 * is the only non-final field.
 */
package app.ekyc.flow;

public final class ChipResponse extends NfcResult {

    public final String tag;

    public final int offset;

    public final int length;

    public final byte[] payload2;

    public String text;

    public ChipResponse(String tag, String key, String value, int offset, int length, byte[] data1, byte[] data2) {
        super(4, key, value, data1);
        this.tag = tag;
        this.offset = offset;
        this.length = length;
        this.payload2 = data2;
    }
}
