/*
 * Drives the chip-reading step sequence. getStartState gives START, getNextState moves forward and
 * getRetryState moves back. Both switch on the ChipFlowStep ordinal and return null for steps they
 * do not handle or for states of another type. transform converts an int code through
 * ChipStyles.ordinalOf into another code, and getPublicKey picks one of three strings from an
 * environment name.
 */
package app.ekyc.flow;

import asia.liquidinc.ekyc.applicant.common.infra.EkycInfra;

public final class ChipReadingFlow implements IntTransform, StepTransitions {

    /**
     * Maps the ChipStyles ordinal of the input to an output code; for example, ordinals 2 and 3
     * both give 4, and ordinals 4 and 9 both give 7. Ordinals outside 0 to 17 throw
     * IllegalStateException naming the step and this class.
     */
    @Override
    public final int transform(int i) {
        switch (ChipStyles.ordinalOf(i)) {
            case 0:
                return 2;
            case 1:
                return 3;
            case 2:
            case 3:
                return 4;
            case 4:
            case 9:
                return 7;
            case 5:
                return 3;
            case 6:
            case 7:
                return 8;
            case 8:
            case 13:
                return 11;
            case 10:
            case 11:
                return 12;
            case 12:
                return 15;
            case 14:
                return 16;
            case 15:
                return 17;
            case 16:
                return 18;
            case 17:
                return 19;
            default:
                String simpleName = ChipReadingFlow.class.getSimpleName();
                throw new IllegalStateException("Unexpected value: " + VerificationUtils.getInitStepName(i) + " at " + simpleName);
        }
    }

    @Override
    public final FlowStep3 getStartState() {
        return ChipFlowStep.START;
    }

    // Picks the public key for the environment named in the given string.
    public static String getPublicKey(String environment) {
        // The name is first turned into a code: null gives 4, any text containing "dev" gives 3,
        // text containing "stg" gives 2, and anything else gives 1. Because "dev" is checked
        // first, text holding both gives 3. ChipStyles.ordinalOf then maps that code to the
        // ordinal tested below.
        int env = ChipStyles.ordinalOf(environment == null ? 4 : environment.contains("dev") ? 3 : environment.contains("stg") ? 2 : 1);
        // Ordinal 1 selects the EkycInfra.f prefix, ordinal 2 the e prefix, and every other
        // ordinal the d prefix, each joined to its own fixed suffix.
        if (env != 1) {
            if (env != 2) {
                return EkycInfra.d() + "o4AQqfhly4jAz/lMwIN0B/lhJyRwIDAQAB";
            }
            return EkycInfra.e() + "70VObWp1cJ87wAlepLUIsx19hF8HI7Teh7LcGPeLsqH9Gk506OqreL7fyhYReZI0CXP0LXtDAiNCAf2hbSSwZlZcwcUggurR5qw2uVpyGDWqz351ZawjgoaSJ3QZkZbSyVM0a2TmfObbghlzj3smQoXF5PhbYEiQmTPn63HTic0ers6lW8/nxOC/SC9BwIDAQAB";
        }
        return EkycInfra.f() + "/nxOC/SC9BwIDAQAB";
    }

    /**
     * Works from ordinal(), so reordering the ChipFlowStep constants changes these transitions.
     * Ordinals 3, 4 and 5, and any ordinal past 10, have no successor and give null.
     */
    @Override
    public final FlowStep3 getNextState(FlowStep3 flowStep) {
        if (!(flowStep instanceof ChipFlowStep)) {
            return null;
        }
        int i = ((ChipFlowStep) flowStep).ordinal();
        if (i == 0) {
            return ChipFlowStep.CHIP_READING_GUIDELINE;
        }
        if (i != 1) {
            if (i == 2) {
                return ChipFlowStep.CHIP_READING_EXPLANATION_FIRST;
            }
            switch (i) {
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
            return ChipFlowStep.CHIP_PIN_INPUT;
        }
    }

    /**
     * Gives the step to return to on retry: ordinal 2 goes back to CHIP_READING_GUIDELINE, 6 to
     * CHIP_PIN_INPUT, and 7 and 8 to CHIP_READING_EXPLANATION_FIRST; every other ordinal gives
     * null.
     */
    @Override
    public final FlowStep3 getRetryState(FlowStep3 flowStep) {
        if (!(flowStep instanceof ChipFlowStep)) {
            return null;
        }
        int i = ((ChipFlowStep) flowStep).ordinal();
        if (i == 2) {
            return ChipFlowStep.CHIP_READING_GUIDELINE;
        }
        if (i != 6) {
            if (i != 7 && i != 8) {
                return null;
            }
            return ChipFlowStep.CHIP_READING_EXPLANATION_FIRST;
        }
        return ChipFlowStep.CHIP_PIN_INPUT;
    }
}
