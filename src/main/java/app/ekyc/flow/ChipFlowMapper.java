/*
 * Converts chip-reading status codes and steps for one flow. Status codes are first reduced to an
 * ordinal by ChipStatusCodes.ordinalOf and then translated to other integer codes. ChipFlowStep
 * values are advanced or rewound by their own enum ordinal. The step lookups return null for
 * non-ChipFlowStep input or unmapped ordinals instead of throwing.
 */
package app.ekyc.flow;

import androidx.fragment.app.FragmentManager;

public final class ChipFlowMapper implements ValueProvider, StepTransitions, DialogShower {
    @Override
    public final boolean isEnabled() {
        return false;
    }

    /**
     * Ordinal 0 gives 3, 2 gives 6, 5 gives 7, 6 gives 8, 7 gives 9, and 8 and 12 give 13; any
     * other ordinal throws IllegalStateException naming the step and this class.
     */
    @Override
    public final int mapValue(int i) {
        switch (ChipStatusCodes.ordinalOf(i)) {
            case 0:
                return 3;
            case 1:
            case 3:
            case 4:
            case 9:
            case 10:
            case 11:
            default:
                String simpleName = ChipFlowMapper.class.getSimpleName();
                throw new IllegalStateException("Unexpected value: " + VerificationUtils.getChipStepName(i) + " at " + simpleName);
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
        }
    }

    @Override
    public final FlowStep3 getStartState() {
        return ChipFlowStep.START;
    }

    /**
     * Ordinals 6 and 7 both give 6; everything else, e.g. ordinal 2, gives 0.
     */
    @Override
    public final int mapAlternate(int i) {
        int step = ChipStatusCodes.ordinalOf(i);
        return (step == 6 || step == 7) ? 6 : 0;
    }

    /**
     * Ordinal 2 and anything above 10 have no successor; 9 and 10 both finish at END.
     */
    @Override
    public final FlowStep3 getNextState(FlowStep3 flowStep3) {
        if (!(flowStep3 instanceof ChipFlowStep)) {
            return null;
        }
        switch (((ChipFlowStep) flowStep3).ordinal()) {
            case 0:
                return ChipFlowStep.CHIP_READING_GUIDELINE;
            case 1:
                return ChipFlowStep.CHIP_SELECT_CREDENTIAL;
            case 3:
                return ChipFlowStep.CHIP_INPUT_1ST_CREDENTIAL;
            case 4:
                return ChipFlowStep.CHIP_INPUT_2ND_CREDENTIAL;
            case 5:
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

    /**
     * Builds a new dialog on each call and hands the caller's manager to showIfAbsent.
     */
    @Override
    public final void showDialog(FragmentManager fragmentManager) {
        new PinForgotDialogFragment().showIfAbsent(fragmentManager);
    }

    /**
     * Ordinals 7 and 8 both rewind to CHIP_READING_EXPLANATION_FIRST; ordinals 0 to 2 and above 8
     * give null.
     */
    @Override
    public final FlowStep3 getRetryState(FlowStep3 flowStep3) {
        if (!(flowStep3 instanceof ChipFlowStep)) {
            return null;
        }
        switch (((ChipFlowStep) flowStep3).ordinal()) {
            case 3:
                return ChipFlowStep.CHIP_READING_GUIDELINE;
            case 4:
                return ChipFlowStep.CHIP_SELECT_CREDENTIAL;
            case 5:
                return ChipFlowStep.CHIP_INPUT_1ST_CREDENTIAL;
            case 6:
                return ChipFlowStep.CHIP_INPUT_2ND_CREDENTIAL;
            case 7:
            case 8:
                return ChipFlowStep.CHIP_READING_EXPLANATION_FIRST;
            default:
                return null;
        }
    }
}
