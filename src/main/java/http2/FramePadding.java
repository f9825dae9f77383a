package http2;

import app.ui.dispatch.EventParams;

import java.io.IOException;

public abstract class FramePadding {
    /**
     * Returns the length minus the padding. For example, length 10 with flag 8 and padding 3 gives
     * 6. Padding beyond the remaining length throws.
     */
    public static int unpaddedLength(int i, int i2, int i3) throws IOException {
        // With flag 8 set, one byte of the length holds the padding length.
        if ((i2 & 8) != 0) {
            i--;
        }
        if (i3 <= i) {
            return i - i3;
        }
        throw new IOException(EventParams.concat("PROTOCOL_ERROR padding ", i3, i, " > remaining length "));
    }
}
