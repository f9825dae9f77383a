/*
 * Maps a chip status to a numeric code by its ordinal, and takes error reports without rethrowing
 * them.
 */
package app.ekyc.flow;

import java.util.Objects;

public final class ErrorCodeMapper2 implements ErrorCodeMapper5, ErrorListener {
    @Override
    public int mapCode(int status) {
        // Only ordinals 0, 1, 2, 14, 15 and 16 are mapped, to 2, 3, 15, 16, 17 and 18 in that
        // order. Any other status throws IllegalStateException naming the state and this class.
        switch (ChipStatusCodes.ordinal(status)) {
            case 0:
                return 2;
            case 1:
                return 3;
            case 2:
                return 15;
            case 14:
                return 16;
            case 15:
                return 17;
            case 16:
                return 18;
            default:
                throw new IllegalStateException("Unexpected value: " + JpkiHelpers.getStateName(status) + " at " + ErrorCodeMapper2.class.getSimpleName());
        }
    }

    @Override
    public void onError(Exception exc) {
        Objects.toString(exc);
    }
}
