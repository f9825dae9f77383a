/*
 * Single callback for the end of a step, with no arguments and no result.
 */
package app.ekyc.flow;

public interface Dismissable {
    void onStepDone();
}
