/*
 * A status provider that returns, as its label, the string given when it was built.
 */
package app.ekyc.flow;

public final class Label extends ChipStatusProvider {
    public final String value;

    public Label(String valueId) {
        value = valueId;
    }

    @Override
    public String getLabel() {
        return value;
    }
}
