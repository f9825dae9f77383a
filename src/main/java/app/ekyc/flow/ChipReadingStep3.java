/*
 * Chip-reading screens, each paired with a step number and a title resource; the three explanation
 * screens share step 3 and one title.
 */
package app.ekyc.flow;

public enum ChipReadingStep3 implements ChipStep {
    CHIP_READING_GUIDELINE(1, 2131886220),
    CHIP_PIN_INPUT(2, 2131886220),
    CHIP_READING_EXPLANATION_FIRST(3, 2131886240),
    CHIP_READING_EXPLANATION_SECOND(3, 2131886240),
    CHIP_READING_EXPLANATION_THIRD(3, 2131886240);

    public final int step;
    public final int titleResId;

    ChipReadingStep3(int step, int titleResId) {
        this.step = step;
        this.titleResId = titleResId;
    }
}
