/*
 * ChipStatusProvider variant whose label is always the empty string.
 */
package app.ekyc.flow;

public final class EmptyTextProvider extends ChipStatusProvider {
    @Override
    public final String getLabel() {
        return "";
    }
}
