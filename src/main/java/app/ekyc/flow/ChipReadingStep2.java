/*
 * Lists chip reading steps, each with a step number and title resource. The three explanation
 * steps share step 8 and one title, and the four earlier steps share another title.
 */
package app.ekyc.flow;

public enum ChipReadingStep2 implements FunctionInput {
    CHIP_READING_GUIDELINE(4, 2131886220),
    CHIP_PIN_INPUT(5, 2131886220),
    CHIP_INPUT_1ST_CREDENTIAL(6, 2131886220),
    CHIP_INPUT_2ND_CREDENTIAL(7, 2131886220),
    CHIP_READING_EXPLANATION_FIRST(8, 2131886240),
    CHIP_READING_EXPLANATION_SECOND(8, 2131886240),
    CHIP_READING_EXPLANATION_THIRD(8, 2131886240);
    
    public final int stepNumber;
    public final int titleRes;

    ChipReadingStep2(int i, int i2) {
        this.stepNumber = i;
        this.titleRes = i2;
    }
}
