/*
 * Callback pair for reporting progress as an int and for signalling completion.
 */
package app.ekyc.flow;

public interface StepListener {
    void finish();

    void setProgress(int i);
}
