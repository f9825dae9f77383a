/*
 * Holds the fixed tables of the chip flow. mapCode turns an error category into a code,
 * getNextState moves a ChipFlowStep forward, and getRetryState sends two steps back to the first
 * reading explanation. Steps of any other type give null. A category outside the mapCode table
 * throws instead of returning a default.
 */
package app.ekyc.flow;

import java.util.Objects;

public final class FlowStateMapper implements ErrorCodeMapper5, StepTransitions, ErrorLogger {
    @Override
    public int mapCode(int err) {
        // Categories 0 to 16 map to codes. Some share a code: 1 and 5 give 3, 4 and 9 give 7, 8
        // and 13 give 11.
        switch (ChipStyles.categoryOf(err)) {
            case 0:
                return 2;
            case 1:
                return 3;
            case 2:
            case 3:
                return 4;
            case 4:
                return 7;
            case 5:
                return 3;
            case 6:
            case 7:
                return 8;
            case 8:
                return 11;
            case 9:
                return 7;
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
            default:
                // The message includes the state name and this class's simple name.
                String simpleName = FlowStateMapper.class.getSimpleName();
                String msg = "Unexpected value: " + JpkiHelpers.getStateName(err) + " at " + simpleName;
                throw new IllegalStateException(msg);
        }
    }

    @Override
    public FlowStep3 getStartState() {
        return ChipFlowStep.START;
    }

    @Override
    public FlowStep3 getNextState(FlowStep3 current) {
        if (!(current instanceof ChipFlowStep)) {
            return null;
        }
        // Works on ordinals, so reordering ChipFlowStep constants changes the flow. Ordinals 1, 3,
        // 4 and 5 have no next step and give null.
        switch (((ChipFlowStep) current).ordinal()) {
            case 0:
                return ChipFlowStep.CHIP_PIN_INPUT;
            case 2:
                return ChipFlowStep.CHIP_READING_EXPLANATION_FIRST;
            case 6:
                return ChipFlowStep.CHIP_READING_EXPLANATION_SECOND;
            case 7:
                return ChipFlowStep.CHIP_READING_EXPLANATION_THIRD;
            case 8:
                return ChipFlowStep.SEND_CHIP_DATA;
            case 9:
            case 10:
                return ChipFlowStep.END;
            default:
                return null;
        }
    }

    @Override
    public FlowStep3 getRetryState(FlowStep3 current) {
        if (!(current instanceof ChipFlowStep)) {
            return null;
        }
        int ordinal = ((ChipFlowStep) current).ordinal();
        // Only ordinals 7 and 8 can retry. Both go back to CHIP_READING_EXPLANATION_FIRST, which
        // getNextState reaches from ordinal 2.
        if (ordinal == 7 || ordinal == 8) {
            return ChipFlowStep.CHIP_READING_EXPLANATION_FIRST;
        }
        return null;
    }

    @Override
    public void onError(Throwable e) {
        Objects.toString(e);
    }
}
