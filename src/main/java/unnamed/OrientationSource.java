/*
 * Supplies the head's rotation as a quaternion and can be started, stopped and re-centred.
 */
package unnamed;

import dev.romainguy.kotlin.math.Quaternion;

/** Where the head's rotation comes from; start and stop follow the screen's lifecycle. */
public interface OrientationSource {
    Quaternion current();

    // The current direction becomes straight ahead
    void reset();

    void start();

    void stop();
}
