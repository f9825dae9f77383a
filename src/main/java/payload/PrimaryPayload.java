/*
 * BaseMessage subclass with a mutable byte array and an int count.
 */
package payload;

import message.BaseMessage;

public final class PrimaryPayload extends BaseMessage {
    public byte[] data;
    public int count;

    public PrimaryPayload(boolean zero) {
        super(zero);
    }
}
