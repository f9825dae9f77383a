package app.ekyc.flow;

/**
 * The second credential a My Number card reading asks for: the 4-digit PIN for the card's
 * information input assistance, or the 12-digit My Number.
 */
public enum PinInputType {
    MY_NUMBER_CARD_PIN4_CARD_INFO_INPUT_ASSISTANCE,
    MY_NUMBER_CARD_12DIGIT_MY_NUMBER
}
