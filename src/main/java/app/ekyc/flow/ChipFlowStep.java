/*
 * Lists the chip-reading steps in the order ChipFlowController walks them, and answers the
 * FlowStep3 queries by comparing with constants or ordinals. Because of those ordinal checks,
 * reordering the constants changes both this type and the controller.
 */
package app.ekyc.flow;

public enum ChipFlowStep implements FlowStep3 {
    START,
    CHIP_READING_GUIDELINE,
    CHIP_PIN_INPUT,
    CHIP_SELECT_CREDENTIAL,
    CHIP_INPUT_1ST_CREDENTIAL,
    CHIP_INPUT_2ND_CREDENTIAL,
    CHIP_READING_EXPLANATION_FIRST,
    CHIP_READING_EXPLANATION_SECOND,
    CHIP_READING_EXPLANATION_THIRD,
    SEND_CHIP_DATA,
    END;

    @Override
    public final boolean isEnd() {
        return this == END;
    }

    @Override
    public final boolean isSecondExplanation() {
        return this == CHIP_READING_EXPLANATION_SECOND;
    }

    @Override
    public final boolean isFirstExplanation() {
        return this == CHIP_READING_EXPLANATION_FIRST;
    }

    @Override
    public final boolean isSecondOrThirdExplanation() {
        // Ordinals 7 and 8 are CHIP_READING_EXPLANATION_SECOND and CHIP_READING_EXPLANATION_THIRD.
        int ordinal = ordinal();
        return ordinal == 7 || ordinal == 8;
    }

    @Override
    public final boolean isThirdExplanation() {
        return ordinal() == 8;
    }

    @Override
    public final boolean isSendData() {
        return this == SEND_CHIP_DATA;
    }

    @Override
    public final boolean isExplanationSecondOrdinal() {
        return ordinal() == 7;
    }

    @Override
    public final boolean isTerminal() {
        // True for START (0) and END (10), the two ends of the flow.
        int ordinal = ordinal();
        return ordinal == 0 || ordinal == 10;
    }
}
