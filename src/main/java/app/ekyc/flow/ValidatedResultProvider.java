/*
 * Lets a ToggleCallback be registered as the validated-result listener.
 */
package app.ekyc.flow;

public interface ValidatedResultProvider {
    void setValidatedResultListener(ToggleCallback listener);
}
