/*
 * Three PIN kinds; SessionState.getResult relies on their declaration order.
 */
package app.ekyc.flow;

public enum PinType {
    MY_NUMBER_CARD_PIN1_DIGITAL_CERTIFICATE_FOR_SIGNATURE,
    MY_NUMBER_CARD_PIN4_CARD_INFO_INPUT_ASSISTANCE,
    MY_NUMBER_CARD_12DIGIT_MY_NUMBER;

    PinType() {
    }
}
