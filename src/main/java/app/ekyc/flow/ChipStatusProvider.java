/*
 * Base for classes that provide a label string, with a shared EmptyTextProvider as the default
 * source.
 */
package app.ekyc.flow;

public abstract class ChipStatusProvider {
    public static final EmptyTextProvider defaultSource = new EmptyTextProvider();

    public abstract String getLabel();
}
