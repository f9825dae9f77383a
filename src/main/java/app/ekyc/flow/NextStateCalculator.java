/*
 * Singleton FlowProvider that turns the current FlowState3 into a Range2 step value for the
 * sub-flow stage, or null when no step applies. It reads the state from ChipStyles.current() and
 * keeps the sub state and capture flow of the previous call in previousState, so some steps depend
 * on what the last call saw and calls must come in order.
 */
package app.ekyc.flow;

import ranges.Range2;

public final class NextStateCalculator implements FlowProvider {
    public static final NextStateCalculator instance;
    public Range2 previousState;

    static {
        NextStateCalculator calculator = new NextStateCalculator();
        // Seeds the comparison with a zero sub state and capture flow, so the first call takes the
        // branches for no earlier 11 or 12.
        calculator.previousState = new Range2(0, 0, 7);
        instance = calculator;
    }

    @Override // app.ekyc.flow.FlowProvider
    public final Range2 getFlow() {
        FlowState3 flowState3 = (FlowState3) ChipStyles.current().state;
        int flowState = flowState3.flowState;
        int currentSubState = flowState3.getCurrentSubState();
        int captureFlow = flowState3.innerState.cardCaptureFlow;
        Range2 range2 = new Range2(currentSubState, captureFlow, 7);
        int step = 0;
        if (ChipStyles.classify(flowState) == 2 && currentSubState != 0) {
            switch (ChipStyles.classify(currentSubState)) {
                case 10:
                    // Capture flow groups map to steps 1, 2, 3 and 6; classified 10 gives 5, or 6
                    // if the raw capture flow of the previous call was 11.
                    if (captureFlow != 0) {
                        switch (ChipStyles.classify(captureFlow)) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                step = 1;
                                break;
                            case 4:
                            case 5:
                            case 6:
                                step = 2;
                                break;
                            case 7:
                            case 8:
                            case 9:
                                step = 3;
                                break;
                            case 10:
                                if (this.previousState.second != 11) {
                                    step = 5;
                                    break;
                                }
                                step = 6;
                                break;
                            case 11:
                            case 12:
                                step = 6;
                                break;
                            default:
                                break;
                        }
                    }
                    break;
                case 11:
                    // Example: a sub state classified 11 gives step 7, but 8 when the raw sub
                    // state of the previous call was 12; classified 12 gives 9 only after a
                    // previous raw 12.
                    if (this.previousState.first != 12) {
                        step = 7;
                        break;
                    }
                    step = 8;
                    break;
                case 12:
                    if (this.previousState.first == 12) {
                        step = 9;
                    }
                    break;
                default:
                    break;
            }
        }
        // Updated on every call, even when null is returned, so skipping a call changes later
        // results.
        this.previousState = range2;
        if (step == 0) {
            return null;
        }
        return new Range2(3, step, 8);
    }
}
