/*
 * Pairs each reading step with a stepIndex and a title string resource. The guideline step has
 * index 1, while the three processing steps share index 2 and the same title.
 */
package app.ekyc.flow;

public enum MynaReadingStep {
    MYNA_READING_GUIDELINE(1, 2131886669),
    MYNA_READING_PROCESSING_FIRST(2, 2131886581),
    MYNA_READING_PROCESSING_SECOND(2, 2131886581),
    MYNA_READING_PROCESSING_THIRD(2, 2131886581);
    
    public final int stepIndex;
    public final int titleResId;

    private MynaReadingStep(int stepIndex, int titleResId) {
        this.stepIndex = stepIndex;
        this.titleResId = titleResId;
    }
}
