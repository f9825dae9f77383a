/*
 * Lists chip reading steps, each pairing a step number with a string resource id.
 */
package app.ekyc.flow;

/**
 * IC chip reading steps with their step number and message resource.
 */
public enum ChipReadingStep {
    CHIP_READING_GUIDELINE(1, 2131886659),
    CHIP_PIN_INPUT(2, 2131886659),
    CHIP_SELECT_CREDENTIAL(3, 2131886659),
    CHIP_INPUT_1ST_CREDENTIAL(4, 2131886659),
    CHIP_INPUT_2ND_CREDENTIAL(5, 2131886659),
    /**
     * The three explanation steps share step 6 and the same message, so step does not identify a
     * constant uniquely.
     */
    CHIP_READING_EXPLANATION_FIRST(6, 2131886593),
    CHIP_READING_EXPLANATION_SECOND(6, 2131886593),
    CHIP_READING_EXPLANATION_THIRD(6, 2131886593);

    public final int step;
    public final int messageRes;

    ChipReadingStep(int step, int message) {
        this.step = step;
        this.messageRes = message;
    }
}
