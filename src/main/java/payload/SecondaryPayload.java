package payload;

import message.BaseMessage;

/**
 * BaseMessage subclass with a mutable byte array and an int count.
 */
public final class SecondaryPayload extends BaseMessage {
    public byte[] data;
    public int count;

    public SecondaryPayload(boolean zero) {
        super(zero);
    }
}
