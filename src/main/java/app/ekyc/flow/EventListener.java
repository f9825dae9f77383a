/*
 * Receives a StepCallback either at once or after a given delay.
 */
package app.ekyc.flow;

public interface EventListener {
    void onEvent(StepCallback step);

    void onEventDelayed(StepCallback step, long delay);
}
