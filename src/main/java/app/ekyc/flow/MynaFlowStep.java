/*
 * Lists the steps of the Myna card chip reading flow, in order, from guideline through three
 * processing stages to sending chip data, with the FlowStep3 predicates answered per constant.
 */
package app.ekyc.flow;

public enum MynaFlowStep implements FlowStep3 {
    START,
    MYNA_READING_GUIDELINE,
    MYNA_READING_PROCESSING_FIRST,
    MYNA_READING_PROCESSING_SECOND,
    MYNA_READING_PROCESSING_THIRD,
    SEND_CHIP_DATA,
    END;

    @Override
    public boolean isMynaFirstProcessing() {
        return this == MYNA_READING_PROCESSING_FIRST;
    }

    @Override
    public boolean isSendChipData() {
        return this == SEND_CHIP_DATA;
    }

    @Override
    public boolean isEnd() {
        return this == END;
    }

    /**
     * Works by ordinal, so 0 and 6 must stay START and END. Adding or reordering constants changes
     * the result.
     */
    @Override
    public boolean isStartOrEnd() {
        int ordinal = this.ordinal();
        return ordinal == 0 || ordinal == 6;
    }

    @Override
    public boolean isReadingStep() {
        // Returns false for every constant, as do isProcessingSecond and isProcessingThird.
        return false;
    }

    @Override
    public boolean isMynaGuideline() {
        return this == MYNA_READING_GUIDELINE;
    }

    @Override
    public boolean isProcessingSecond() {
        return false;
    }

    @Override
    public boolean isProcessingThird() {
        return false;
    }
}
