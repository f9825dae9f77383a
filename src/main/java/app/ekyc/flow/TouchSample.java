package app.ekyc.flow;

import android.view.MotionEvent;

// A single touch sample: tap type, timestamp, contact size and pressure
public final class TouchSample {
    public final TapType sensor;
    public final long timestamp;
    public final float size;
    public final float pressure;

    /**
     * The timestamp is wall-clock time at construction, not the event's own time. Size and
     * pressure are read from the event here.
     */
    public TouchSample(TapType sensor, MotionEvent motionEvent) {
        this.sensor = sensor;
        this.timestamp = System.currentTimeMillis();
        this.size = motionEvent.getSize();
        this.pressure = motionEvent.getPressure();
    }
}
