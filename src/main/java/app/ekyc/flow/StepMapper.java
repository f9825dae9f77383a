/*
 * Translates a code through ChipStatusCodes.getStatus into step numbers; mapValue throws on
 * unmapped statuses, while mapAlternate falls back to 0.
 */
package app.ekyc.flow;

import java.util.Objects;

public final class StepMapper implements ValueProvider, ErrorReporter {
    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public int mapValue(int i) {
        int status = ChipStatusCodes.getStatus(i);
        if (status == 0) {
            return 7;
        }
        // Statuses 6 to 10 map to status plus 2 (for example, 8 gives 10), and 11 and 12 both give
        // 13.
        switch (status) {
            case 6:
                return 8;
            case 7:
                return 9;
            case 8:
                return 10;
            case 9:
                return 11;
            case 10:
                return 12;
            case 11:
            case 12:
                return 13;
            default:
                // The message names the raw input via getChipStepName, so inputs outside 1 to 13
                // print as null.
                throw new IllegalStateException("Unexpected value: " + VerificationUtils.getChipStepName(i) + " at " + StepMapper.class.getSimpleName());
        }
    }

    @Override
    public int mapAlternate(int i) {
        int status = ChipStatusCodes.getStatus(i);
        if (status == 10) {
            return 10;
        }
        if (status == 11) {
            return 11;
        }
        return 0;
    }

    @Override
    public void logError(Throwable th) {
        Objects.toString(th);
    }
}
