/*
 * Takes samples of three sensor vectors and writes each sample on a shared background handler
 * thread. logSample reads the collector's current primary, secondary and tertiary arrays and
 * resolves a destination range from the screen source. It posts a SensorLogTask only when that
 * range is non-null, then calls scheduleNext, which arms a ReadingTimeoutTask 500 ms later. The
 * running flag gates both sampling and scheduling. The synchronized methods share the timer field.
 */
package app.ekyc.flow;

import android.os.Handler;
import android.os.HandlerThread;

import app.camera.ui.SensorLogTask;
import app.ekyc.model.Range2;

import java.util.Date;
import java.util.Objects;
import java.util.Timer;

public final class SensorLogger {
    // Background thread on which sensor samples are written.
    public static final Handler handler;
    public Timer timer;
    public final TermsOfUseStepRunner listener;
    public boolean running = false;
    public final ScreenType sensorSource;
    public final SensorDataCollector sensorData;

    static {
        // The static block starts one worker thread when the class loads, and every SensorLogger
        // instance posts to its looper.
        HandlerThread thread = new HandlerThread("SensorLogWorker");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public SensorLogger(ScreenType source, SensorDataCollector collector, TermsOfUseStepRunner listener) {
        super();
        this.sensorSource = source;
        this.sensorData = collector;
        this.listener = listener;
        // The constructor dispatches to the listener right away, so a null listener makes
        // requireNonNull throw during construction.
        notifyListener();
    }

    public final synchronized void cancelTimer() {
        if (this.timer == null) return;
        this.timer.cancel();
        this.timer = null;
    }

    public final synchronized void logSample(FlowState state) {
        if (!this.running) return;
        DestinationResolver d = this.sensorSource.destination;
        Range2 r = d.resolve();
        // A null range skips writing this sample, but the next timer is still scheduled below.
        if (r != null) {
            Date date = new Date();
            SensorReadings readings = this.sensorData.readings;
            // The floats are copied into Vec3 values under the lock, so later writes to the
            // reading arrays do not change what the posted task writes.
            float[] values = (float[]) readings.primary;
            Vec3 primary = new Vec3(values[0], values[1], values[2]);
            float[] secondValues = (float[]) readings.secondary;
            Vec3 secondary = new Vec3(secondValues[0], secondValues[1], secondValues[2]);
            float[] thirdValues = (float[]) readings.tertiary;
            Vec3 tertiary = new Vec3(thirdValues[0], thirdValues[1], thirdValues[2]);
            handler.post(new SensorLogTask(this, date, state, primary, secondary, tertiary, r));
        }
        this.scheduleNext();
    }


    public final void notifyListener() {
        Handler h = SensorLogger.handler;
        TermsOfUseStepRunner listener = this.listener;
        Objects.requireNonNull(listener);
        h.post(new DispatchRunnable(listener, 4));
    }

    public final synchronized void scheduleNext() {
        if (!running) return;
        // A fresh Timer is created for each schedule because a cancelled java.util.Timer cannot
        // accept new tasks.
        this.timer = new Timer();
        this.timer.schedule(new ReadingTimeoutTask(this), 500L);
    }
}
