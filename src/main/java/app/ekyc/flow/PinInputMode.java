/*
 * Links each PIN input mode to the CardType constant with the same name and to a string pinKey.
 */
package app.ekyc.flow;

public enum PinInputMode {
    MY_NUMBER_CARD_PIN4_CARD_INFO_INPUT_ASSISTANCE(CardType.MY_NUMBER_CARD_PIN4_CARD_INFO_INPUT_ASSISTANCE, "PROMPTED_PII_PIN"),
    MY_NUMBER_CARD_12DIGIT_MY_NUMBER(CardType.MY_NUMBER_CARD_12DIGIT_MY_NUMBER, "MYNUMBER_PIN");
    
    public final String pinKey;
    public final CardType cardType;

    PinInputMode(CardType cardType, String pinKey) {
        this.cardType = cardType;
        this.pinKey = pinKey;
    }
}
