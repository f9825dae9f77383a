/*
 * Action2 that also exposes a no-argument run method to invoke it.
 */
package app.ekyc.flow;

public interface ScheduledAction extends Action2 {
    void run();
}
