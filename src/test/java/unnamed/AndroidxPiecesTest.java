/*
 * Unit-tests small support classes on their own, building each from plain fields set by hand
 * instead of a running activity. Each test sets the fields a class reads, calls its single entry
 * point and checks the recorded effect. The effects cover menu invalidation, fragment host state,
 * dialog dismissal, listener dispatch order, result forwarding, scope activation and release, and
 * drawable hotspots. PendingRequests.pending is static, so the result test leaves its key removed
 * by draining it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AndroidxPiecesTest {
    @Test
    public void actionProviderVisibilityChangeMarksTheMenuStaleAndRefreshesIt() {
        VisibilityController menu = new VisibilityController();
        List<Object> refreshes = new ArrayList<>();
        menu.presenters.add(refreshes::add);
        ActionProviderVisibilityHandler handler = new ActionProviderVisibilityHandler(new ActionProviderOwner(), null);

        // With no callback holder set, the visibility change reaches no menu and changes nothing.
        handler.onActionProviderVisibilityChanged(true);
        assertFalse(menu.invalidated);

        handler.callbackHolder = new ControllerHolder();
        handler.callbackHolder.target = new ControllerOwner(menu);
        handler.onActionProviderVisibilityChanged(false);
        // Once the holder targets the menu's owner, the change marks the menu invalidated and
        // calls its presenter once, with true.
        assertTrue(menu.invalidated);
        assertEquals(Arrays.asList(true), refreshes);
    }

    @Test
    public void configurationAndIntentListenersRefreshTheFragmentHost() {
        ConfigOwner activity = new ConfigOwner();
        activity.host.stateSaved = true;
        // Kind 0 takes a Configuration and kind 1 an Intent; both must clear the host's stateSaved
        // flag.
        new ConfigChangeConsumer(activity, 0).accept(new Configuration());
        assertFalse(activity.host.stateSaved);

        activity.host.stateSaved = true;
        new ConfigChangeConsumer(activity, 1).accept(new Intent());
        assertFalse(activity.host.stateSaved);
    }

    @Test
    public void dismissReachesTheOwnerOnlyWhileItHoldsADialog() {
        DialogFragment owner = new DialogFragment();
        Dialog dialog = new Dialog(RuntimeEnvironment.getApplication());
        // The owner holds no dialog yet, so the dismissal is ignored.
        new DismissListener(owner).onDismiss(dialog);
        assertFalse(owner.dismissed);

        owner.dialog = dialog;
        // With the owner's dialog set, the same dismissal marks it dismissed.
        new DismissListener(owner).onDismiss(dialog);
        assertTrue(owner.dismissed);
    }

    @Test
    public void listenerListFansOutInOrderAndSkipsListenersAddedDuringDispatch() {
        // The list already holds a ContextEventSink at index 0, which records every event it
        // receives.
        ListenerList list = new ListenerList(RuntimeEnvironment.getApplication(), new EventConfig());
        List<String> calls = new ArrayList<>();
        EventSink late = event -> calls.add("late");
        list.listeners.add((EventSink) event -> {
            calls.add("second");
            list.listeners.add(late);
        });
        EventRecord first = new EventRecord();
        // The listener added during this dispatch is not called until the next event, so only
        // second is recorded.
        list.onEvent(first);
        assertEquals(Arrays.asList("second"), calls);

        list.onEvent(new EventRecord());
        // The second event calls the listener added during the first one; the copy added now waits
        // for a later event.
        assertEquals(Arrays.asList("second", "second", "late"), calls);
        // The built-in sink keeps both events in the order they arrived.
        assertSame(first, ((ContextEventSink) list.listeners.get(0)).events.get(0));
        assertEquals(2, ((ContextEventSink) list.listeners.get(0)).events.size());
    }

    @Test
    public void resultConsumerForwardsAnswersAndDrainsTheWaitersOfAKey() {
        List<Object> got = new ArrayList<>();
        // Kind 0 passes the value straight to a Consumer.
        new ResultConsumer(0, (Consumer) got::add).accept("value");
        assertEquals(Arrays.asList("value"), got);

        List<Outcome> answers = new ArrayList<>();
        Outcome ok = new Outcome(0);
        new ResultConsumer(1, (FontRequestCallback) answers::add).accept(ok);
        // A null answer reaches a FontRequestCallback as a new Outcome whose result is -3.
        new ResultConsumer(1, (FontRequestCallback) answers::add).accept(null);
        assertSame(ok, answers.get(0));
        assertEquals(-3, answers.get(1).result);

        List<Object> waiters = new ArrayList<>();
        ArrayList<Consumer> queue = new ArrayList<>();
        queue.add(outcome -> waiters.add("a"));
        queue.add(outcome -> waiters.add(outcome));
        PendingRequests.pending.put("font", queue);
        // Kind 2 hands the answer to every waiter queued under the key, in order, and removes the
        // key; the second call finds no queue and adds nothing.
        new ResultConsumer(2, "font").accept(ok);
        new ResultConsumer(2, "font").accept(ok);
        assertEquals(Arrays.asList("a", ok), waiters);
        assertFalse(PendingRequests.pending.containsKey("font"));
    }

    @Test
    public void resourceScopeActivatesChildrenAndReleasesEverything() {
        ResourceScope scope = new ResourceScope(false) {
            @Override
            public void onInit() {
            }
        };
        ScopeChild wanting = new ScopeChild();
        wanting.wantsActive = true;
        ScopeChild idle = new ScopeChild();
        scope.children.add(wanting);
        scope.children.add(idle);
        // Activation reaches only the children that want it, and deactivation turns them off
        // again.
        scope.setActive(true);
        assertTrue(wanting.active);
        assertFalse(idle.active);
        scope.setActive(false);
        assertFalse(wanting.active);

        List<String> closed = new ArrayList<>();
        // An executor service is shut down
        ExecutorService pool = Executors.newSingleThreadExecutor();
        scope.closeables.add((AutoCloseable) () -> closed.add("a"));
        scope.closeables.add(pool);
        scope.closeables.add((AutoCloseable) () -> closed.add("b"));
        // releaseAll closes the closeables in insertion order, shuts down the executor, releases
        // every child and empties both lists.
        scope.releaseAll();
        assertEquals(Arrays.asList("a", "b"), closed);
        assertTrue(pool.isTerminated());
        assertTrue(wanting.released && idle.released);
        assertTrue(scope.children.isEmpty() && scope.closeables.isEmpty());

        scope.closeables.add(null);
        // A null closeable makes releaseAll throw IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, scope::releaseAll);
    }

    @Test
    public void hotspotReachesTheViewsBackground() {
        float[] hotspot = new float[2];
        View view = new View(RuntimeEnvironment.getApplication());
        view.setBackground(new Drawable() {
            @Override
            public void setHotspot(float x, float y) {
                hotspot[0] = x;
                hotspot[1] = y;
            }

            @Override
            public void draw(Canvas canvas) {
            }

            @Override
            public void setAlpha(int alpha) {
            }

            @Override
            public void setColorFilter(ColorFilter colorFilter) {
            }

            @Override
            public int getOpacity() {
                return PixelFormat.OPAQUE;
            }
        });
        // The helper passes the coordinates unchanged to the view's background drawable.
        ViewHotspotHelper.setHotspot(view, 3f, 4f);
        assertEquals(3f, hotspot[0], 0f);
        assertEquals(4f, hotspot[1], 0f);
    }
}
