/*
 * A singleton mapper that turns a step value, grouped by ChipStatusCodes.category, into another
 * step number. It also reports a fixed size range and a disabled flag.
 */
package app.ekyc.flow;

import sizing.Range2;

public final class FaceFlowMapper implements ValueProvider, FlowProvider, FlowMapping {
    public static final FaceFlowMapper INSTANCE;
    public static final Range2 DEFAULT_SIZE;
    static {
        INSTANCE = new FaceFlowMapper();
        // Built once when the class loads; getFlow returns this same instance on every call.
        DEFAULT_SIZE =new Range2(8,10, 8);
    }


    @Override
    public final Range2 getFlow() {
        return DEFAULT_SIZE;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    /**
     * Maps the category of value to a result code. For example, categories 8 and 12 both yield 13.
     * Any category not listed throws, with the step name and this class's simple name in the
     * message.
     */
    @Override
    public final int mapValue(int value) {
        switch (ChipStatusCodes.category(value)) {
            case 0:
                return 2;
            case 1:
                return 3;
            case 2:
                return 6;
            case 5:
                return 7;
            case 6:
                return 8;
            case 7:
                return 9;
            case 8:
            case 12:
                return 13;
            default:
                String simpleName = FaceFlowMapper.class.getSimpleName();
                throw new IllegalStateException("Unexpected value: " + VerificationUtils.getChipStepName(value) + " at " + simpleName);
        }
    }

    /**
     * Unlike mapValue, an unlisted category returns 0 here instead of throwing. Categories 6 and 7
     * share the result 6.
     */
    @Override
    public final int mapAlternate(int value) {
        switch (ChipStatusCodes.category(value)) {
            case 2:
                return 2;
            case 5:
                return 3;
            case 6:
            case 7:
                return 6;
            default:
                return 0;
        }
    }
}
