/*
 * Keeps the latest three-axis readings from the linear acceleration, accelerometer and gyroscope
 * sensors in a ResourceHub, one array slot per sensor type. Only the sensors the device provides
 * go into the sensors list. onSensorChanged replaces the matching slot whenever an event arrives.
 */
package app.ekyc.flow;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.ArrayList;

public final class SensorDataCollector implements SensorEventListener {
    public final ArrayList sensors = new ArrayList();
    public final ResourceHub readings;
    public final SensorManager sensorManager;

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    public SensorDataCollector(Context context) {
        // Each slot starts as a zero-filled three-element array, so readers see values before any
        // event arrives.
        ResourceHub resourceHub = new ResourceHub();
        float[] fArr = new float[3];
        resourceHub.primary = fArr;
        float[] fArr2 = new float[3];
        resourceHub.secondary = fArr2;
        float[] fArr3 = new float[3];
        resourceHub.tertiary = fArr3;
        this.readings = resourceHub;
        // The string sensor is Context.SENSOR_SERVICE; a null manager leaves the sensors list
        // empty.
        SensorManager sensorManager2 = (SensorManager) context.getSystemService("sensor");
        this.sensorManager = sensorManager2;
        if (sensorManager2 != null) {
            // Types 10, 1 and 4 are linear acceleration, accelerometer and gyroscope; a sensor the
            // device lacks is simply left out of the list.
            Sensor defaultSensor = sensorManager2.getDefaultSensor(10);
            if (defaultSensor != null) {
                this.sensors.add(defaultSensor);
            }
            Sensor defaultSensor2 = sensorManager2.getDefaultSensor(1);
            if (defaultSensor2 != null) {
                this.sensors.add(defaultSensor2);
            }
            Sensor defaultSensor3 = sensorManager2.getDefaultSensor(4);
            if (defaultSensor3 != null) {
                this.sensors.add(defaultSensor3);
            }
        }
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        int type = event.sensor.getType();
        float[] fArr = event.values;
        // Events with fewer than three values are ignored, and events of other types change
        // nothing. The event's array reference is stored as is.
        if (fArr != null && fArr.length >= 3) {
            ResourceHub resourceHub = this.readings;
            if (type != 1) {
                if (type != 4) {
                    if (type == 10) {
                        resourceHub.primary = fArr;
                        return;
                    }
                    return;
                }
                resourceHub.tertiary = fArr;
                return;
            }
            resourceHub.secondary = fArr;
        }
    }
}
