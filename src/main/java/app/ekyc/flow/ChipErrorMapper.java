/*
 * Converts a code in two steps: ChipStyles.classify assigns it a class, and each of seven classes
 * maps to a fixed result, for example class 10 to 15.
 */
package app.ekyc.flow;

import java.util.Objects;

public final class ChipErrorMapper implements ErrorCodeMapper5, ErrorListener {
    @Override
    public int mapCode(int code) {
        switch (ChipStyles.classify(code)) {
            case 0: {
                return 2;
            }
            case 1: {
                return 3;
            }
            case 2: {
                return 11;
            }
            case 10: {
                return 15;
            }
            case 14: {
                return 16;
            }
            case 15: {
                return 17;
            }
            case 16: {
                return 18;
            }
        }
        // Any other class, such as 3, throws IllegalStateException naming the code's state and
        // this class.
        throw new IllegalStateException("Unexpected value: " + JpkiHelpers.getStateName(code)
                + " at " + ChipErrorMapper.class.getSimpleName());
    }

    @Override
    public void onError(Exception exception) {
        Objects.toString(exception);
    }
}
