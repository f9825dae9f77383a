/*
 * A TimerTask that, when run, logs the FlowState.EMPTY sample through its SensorLogger callback on
 * whichever thread runs the task.
 */
package app.ekyc.flow;

import java.util.TimerTask;

public final class ReadingTimeoutTask extends TimerTask {
    public final SensorLogger callback;

    public ReadingTimeoutTask(SensorLogger callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void run() {
        FlowState empty = FlowState.EMPTY;
        callback.logSample(empty);
    }
}
