/*
 * Drives the chip-reading flow over ChipFlowStep values. getStartState gives START, getNextState
 * walks the steps forward, getRetryState sends the later explanation steps back to the first one,
 * and showDialog asks the user to confirm quitting. mapCode separately translates a code through
 * ChipStyles ordinals. A step that is not a ChipFlowStep gets null from both transition methods.
 */
package app.ekyc.flow;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

public final class ChipFlowController implements ErrorCodeMapper5, StepTransitions, DialogShower {

    @Override
    public int mapCode(int i) {
        // Seven ordinals are mapped, e.g. ordinal 6 gives 15; every other value throws.
        switch (ChipStyles.ordinalOf(i)) {
            case 0:
                return 2;
            case 1:
                return 3;
            case 2:
                return 7;
            case 6:
                return 15;
            case 14:
                return 16;
            case 15:
                return 17;
            case 16:
                return 18;
            default:
                throw new IllegalStateException("Unexpected value: " + AppRegistry.getStateName(i) + " at " + ChipFlowController.class.getSimpleName());
        }
    }

    @Override
    public FlowStep3 getStartState() {
        return ChipFlowStep.START;
    }

    @Override
    public FlowStep3 getNextState(FlowStep3 flowStep) {
         if (!(flowStep instanceof ChipFlowStep)) {
             return null;
         }
        ChipFlowStep chipFlowStep = (ChipFlowStep) flowStep;

        int ordinal = chipFlowStep.ordinal();
        // START (0) goes to CHIP_INPUT_1ST_CREDENTIAL, 4 goes to the second credential, 5 to 7
        // step through the explanations, 8 (third explanation) goes to SEND_CHIP_DATA, and
        // SEND_CHIP_DATA or END go to END. Guideline, PIN input and credential selection (1 to 3)
        // return null.
        if (ordinal != 0) {
            switch (ordinal) {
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
        } else {
            return ChipFlowStep.CHIP_INPUT_1ST_CREDENTIAL;
        }
    }

    @Override
    public FlowStep3 getRetryState(FlowStep3 flowStep) {
        if (!(flowStep instanceof ChipFlowStep)) {
            return null;
        }

        ChipFlowStep chipFlowStep = (ChipFlowStep) flowStep;

        int ordinal = chipFlowStep.ordinal();
        // Ordinals 7 and 8 are the second and third explanation steps; retrying there restarts at
        // the first explanation, and other steps have no retry target.
        if (ordinal == 7 || ordinal == 8) {
            return ChipFlowStep.CHIP_READING_EXPLANATION_FIRST;
        }
        return null;
    }

    @Override
    public void showDialog(FragmentManager fragmentManager) {
        ChipConfirmDialog chipConfirmDialog = new ChipConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString("name", "QUIT_IDENTIFY_CHIP");
        chipConfirmDialog.setArguments(bundle);
        chipConfirmDialog.present(fragmentManager);
    }

}
