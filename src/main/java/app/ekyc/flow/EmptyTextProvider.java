package app.ekyc.flow;

/**
 * Field result whose label is always the empty string.
 */
public final class EmptyTextProvider extends FieldResult {
    @Override
    public final String getLabel() {
        return "";
    }
}
