/*
 * Immutable pair of an int code and a label; the constructor takes the label first and the code
 * second.
 */
package app.ekyc.flow;

public final class ChipErrorWithMessage implements Defaults2 {
    public final int code;
    public final String label;

    public ChipErrorWithMessage(String label, int code) {
        this.code = code;
        this.label = label;
    }
}
