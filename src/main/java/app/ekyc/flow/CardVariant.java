/*
 * Enum of the two My Number card variants, each pairing a numeric code with a string value.
 */
package app.ekyc.flow;

public enum CardVariant implements MethodType {

    MY_NUMBER_CARD(0, "mynumberCard"),
    MY_NUMBER_CARD_WITH_MY_NUMBER(1, "mynumberCardWithMyNumber");

    public final int code;
    public final String value;

    CardVariant(int code, String value) {
        this.code = code;
        this.value = value;
    }

}
