/*
 * Lets a caller register a ValidatedResultListener to receive validated results.
 */
package app.ekyc.flow;

public interface ValidatedResultSource {
    void setValidatedResultListener(ValidatedResultListener listener);
}
