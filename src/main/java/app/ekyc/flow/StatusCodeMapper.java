/*
 * ErrorMapper2 that converts status values to fixed result codes and throws for any status it does
 * not map; reset has no state to clear.
 */
package app.ekyc.flow;

public final class StatusCodeMapper implements StatusListener, ErrorMapper2 {
    @Override // app.ekyc.flow.ErrorMapper2
    public final void reset() {
        // Nothing to reset.
    }

    @Override // app.ekyc.flow.ErrorMapper2
    public final int mapStatus(int i) {
        // Classified 0, 1, 2, 6, 10, 14, 15 and 16 map to 2, 3, 7, 11, 15, 16, 17 and 18; all
        // other values throw with the state name and this class's name.
        switch (ChipStyles.classify(i)) {
            case 0:
                return 2;
            case 1:
                return 3;
            case 2:
                return 7;
            case 3:
            case 4:
            case 5:
            case 7:
            case 8:
            case 9:
            case 11:
            case 12:
            case 13:
            default:
                throw new IllegalStateException("Unexpected value: " + JpkiHelpers.getStateName(i) + " at " + StatusCodeMapper.class.getSimpleName());
            case 6:
                return 11;
            case 10:
                return 15;
            case 14:
                return 16;
            case 15:
                return 17;
            case 16:
                return 18;
        }
    }

    /**
     * The flag is ignored, so both constructors build the same mapper.
     */
    public StatusCodeMapper(boolean flag) {
    }

    public StatusCodeMapper() {
    }
}
