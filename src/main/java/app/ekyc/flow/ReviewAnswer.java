package app.ekyc.flow;

/**
 * Possible user replies, each with a text code.
 */
public enum ReviewAnswer {

    UNKNOWN("0", 1),
    NO("1", 2),
    YES("2", 3);

    /**
     * Text code for each answer, "0" to "2" in declaration order.
     */
    public final String code;

    ReviewAnswer(String code, int id) {
        this.code = code;
    }
}
