/*
 * Turns rotation-vector readings into a head rotation measured from a reference reading. start
 * registers this listener, and onSensorChanged keeps the latest reading. current composes the
 * inverse of the reference with that latest reading. The first reading, or the latest one at
 * reset, becomes the reference, so the head begins facing forward.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import dev.romainguy.kotlin.math.Quaternion;

/** The head's rotation from the device's rotation vector sensor, relative to where it pointed at the last reset. */
public final class SensorOrientationSource implements OrientationSource, SensorEventListener {
    public final SensorManager sensorManager;
    // null when the device has no rotation vector sensor
    public final Sensor sensor;
    /**
     * Starts as the IDENTITY instance itself. reset compares by reference to tell whether any
     * reading has arrived yet.
     */
    private Quaternion latest = VectorMath.IDENTITY;
    private Quaternion reference;

    public SensorOrientationSource(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
    }

    @Override
    public Quaternion current() {
        // With no reference yet, latest is measured against itself, which gives no rotation.
        Quaternion from = reference != null ? reference : latest;
        // Negating x, y and z gives the conjugate, which is the inverse of a unit quaternion. The
        // product is therefore the turn from the reference to the latest reading.
        return VectorMath.combine(new Quaternion(-from.getX(), -from.getY(), -from.getZ(), from.getW()), latest);
    }

    @Override
    public void reset() {
        // Before the first reading there is nothing to look from: the first reading becomes the reference
        reference = latest == VectorMath.IDENTITY ? null : latest;
    }

    @Override
    public void start() {
        // Without the sensor nothing is registered, so latest stays IDENTITY and current keeps
        // returning no rotation.
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public void stop() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float[] q = new float[4];
        SensorManager.getQuaternionFromVector(q, event.values);
        // getQuaternionFromVector writes w first and then x, y, z. The Quaternion constructor
        // takes x, y, z, w, hence the reordering.
        latest = new Quaternion(q[1], q[2], q[3], q[0]);
        if (reference == null) {
            reference = latest;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
