/*
 * Maps a step value to a numeric code through its ChipStyles ordinal and throws for ordinals
 * without a mapping. The class also implements the error listener and logger interfaces.
 */
package app.ekyc.flow;

import java.util.Objects;

public final class ErrorCodeMapper implements IntTransform, ErrorListener, ErrorLogger {
    @Override
    public int transform(int objectType) {
        // Several ordinals share a result: 1 and 5 give 3, 2 and 3 give 4, 4 and 13 give 11, 10
        // and 11 give 12. Ordinals 6 to 9 and anything above 17 fall through to the exception.
        switch (ChipStyles.ordinal(objectType)) {
            case 0:
                return 2;
            case 1:
                return 3;
            case 2:
            case 3:
                return 4;
            case 4:
                return 11;
            case 5:
                return 3;
            case 10:
            case 11:
                return 12;
            case 12:
                return 15;
            case 13:
                return 11;
            case 14:
                return 16;
            case 15:
                return 17;
            case 16:
                return 18;
            case 17:
                return 19;
        }
        // The message names the step through VerificationUtils.getInitStepName and adds this
        // class's simple name.
        String simpleName = ErrorCodeMapper.class.getSimpleName();
        throw new IllegalStateException("Unexpected value: " + VerificationUtils.getInitStepName(objectType) + " at " + simpleName);
    }

    @Override
    public void onError(Exception e) {
        Objects.toString(e);
    }

    @Override
    public void reportThrowable(Throwable t) {
        Objects.toString(t);
    }
}
