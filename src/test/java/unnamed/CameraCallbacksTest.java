/*
 * Checks how ChatEventReducer.combineCallbacks merges camera state callbacks. An empty list yields
 * an EmptyStateCallback. A one-entry list returns that entry itself. Two entries give one callback
 * that passes each event to every entry in list order. Each recorder appends to one shared list,
 * so the order of that list shows the fan-out order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CameraCallbacksTest {
    /**
     * Records opened and error events as "<name> opened" and "<name> error <code>". Disconnection
     * records nothing, so it can never appear in the expected list.
     */
    private static CameraDevice.StateCallback callback(List<String> calls, String name) {
        return new CameraDevice.StateCallback() {
            @Override
            public void onOpened(CameraDevice camera) {
                calls.add(name + " opened");
            }

            @Override
            public void onDisconnected(CameraDevice camera) {
            }

            @Override
            public void onError(CameraDevice camera, int error) {
                calls.add(name + " error " + error);
            }
        };
    }

    @Test
    public void stateCallbacksCombine() {
        List<String> calls = new ArrayList<>();
        assertTrue(ChatEventReducer.combineCallbacks(new ArrayList<>()) instanceof EmptyStateCallback);
        CameraDevice.StateCallback single = callback(calls, "a");
        ArrayList<Object> one = new ArrayList<>(List.of(single));
        // A single callback comes back as the same instance, not wrapped.
        assertSame(single, ChatEventReducer.combineCallbacks(one));
        ArrayList<Object> two = new ArrayList<>(List.of(callback(calls, "a"), callback(calls, "b")));
        CameraDevice.StateCallback combined = ChatEventReducer.combineCallbacks(two);
        // Each event reaches a and then b before the next event starts. Opened gives "a opened",
        // "b opened", then error code 3 gives "a error 3", "b error 3". A null camera is fine
        // because the recorders never read it.
        combined.onOpened(null);
        combined.onError(null, 3);
        assertEquals(List.of("a opened", "b opened", "a error 3", "b error 3"), calls);
    }
}
