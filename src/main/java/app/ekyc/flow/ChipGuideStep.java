/*
 * Ties each chip guidance screen to a guide code and a string resource; the three explanation
 * steps share code 11 and the same front-chip message.
 */
package app.ekyc.flow;

public enum ChipGuideStep implements FunctionInput {
    CHIP_READING_GUIDELINE(9, R.string.ready_nfc),
    CHIP_PIN_INPUT(10, R.string.ready_nfc),
    CHIP_READING_EXPLANATION_FIRST(11, R.string.explanation_front_chip),
    CHIP_READING_EXPLANATION_SECOND(11, R.string.explanation_front_chip),
    CHIP_READING_EXPLANATION_THIRD(11, R.string.explanation_front_chip),
    CHIP_CAPTURE_GUIDELINE(12, R.string.corresponding_card_front);

    public final int guideCode;
    public final int messageResId;

    ChipGuideStep(int guideCode, int messageResId) {
        this.guideCode = guideCode;
        this.messageResId = messageResId;
    }
}
