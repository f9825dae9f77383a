/*
 * Declares a single setter through which implementers receive a ChipSessionListener.
 */
package app.ekyc.flow;

public interface SwitchListenerHost {
    void setSwitchFunctionListener(ChipSessionListener chipSessionListener);
}
