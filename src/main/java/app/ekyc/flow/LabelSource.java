/*
 * Exposes a label and a hint, both as strings.
 */
package app.ekyc.flow;

public interface LabelSource {
    String getLabel();

    String getHint();
}
