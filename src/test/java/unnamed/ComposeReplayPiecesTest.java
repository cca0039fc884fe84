/*
 * Runs restart and merged composable lambdas in a Robolectric activity and inspects the views they
 * leave. compose() makes the Composer's host the activity content and starts composition, and
 * screen() reads the host's first child. text() wraps a Text call in a ComposableSlot keyed by the
 * string's hash. Where state changes schedule recomposition, the tests idle the main looper so
 * that work runs before the assertions.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ComposeReplayPiecesTest {
    /**
     * Colours are packed with ColorValue.pack; assertions compare the ARGB ints the views report.
     */
    static final long BLUE = ColorValue.pack(0xFF336699);
    static final long LIGHT = ColorValue.pack(0xFFEEEEEE);

    static Composer compose(Activity activity, Function2 content) {
        Composer composer = new Composer(activity, content);
        activity.setContentView(composer.host);
        composer.start();
        return composer;
    }

    static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    // What the composition put on the screen
    static ViewGroup screen(Composer composer) {
        return (ViewGroup) composer.host.getChildAt(0);
    }

    static ComposableSlot text(String text) {
        return new ComposableSlot(text.hashCode(), (Function2) (composer, changed) -> {
            TextCompose.Text(text, null, ColorValue.unspecified, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    (Composer) composer, 0, 0, 0);
            return Unit.INSTANCE;
        }, true);
    }

    /**
     * Reads a GradientDrawable background's solid colour. Any other background type fails the
     * cast.
     */
    static int background(View view) {
        return ((GradientDrawable) view.getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void restartLambdasReplayTheirComposablesWithTheSavedArguments() {
        Activity activity = activity();
        // The drag handle: a bar of the saved size, colour and shape
        View handle = screen(compose(activity, new ActionInvoker(SheetDefaults.INSTANCE, BaseModifier.INSTANCE, 32f, 4f,
                DpDefaults.roundedCorner(2f), BLUE, 0))).getChildAt(0);
        assertEquals(32, handle.getLayoutParams().width);
        assertEquals(4, handle.getLayoutParams().height);
        assertEquals(0xFF336699, background(handle));

        // Header over content over footer, each in its style, on the saved colours
        ViewGroup surface = (ViewGroup) screen(compose(activity, new ScaffoldContentLambda(BaseModifier.INSTANCE, text("Body"),
                new TextStyleSpec(22, 400, ColorValue.unspecified), new TextStyleSpec(11, 400, ColorValue.unspecified),
                null, text("Title"), text("Footer"), 1f, new ColorsSpec(BLUE, LIGHT), null, 0, 0))).getChildAt(0);
        assertEquals(0xFF336699, background(surface));
        String[] texts = {"Title", "Body", "Footer"};
        float[] sizes = {22, 14, 11};
        for (int i = 0; i < 3; i++) {
            TextView line = (TextView) surface.getChildAt(i);
            assertEquals(texts[i], line.getText().toString());
            assertEquals(sizes[i], line.getTextSize(), 0f);
            assertEquals(0xFFEEEEEE, line.getCurrentTextColor());
        }

        // Both slots in a clickable row
        AtomicInteger clicks = new AtomicInteger();
        // One click on the row fires the saved onClick once.
        ViewGroup row = (ViewGroup) screen(compose(activity, new ViewRenderAction(text("Icon"), text("Label"), () -> {
            clicks.incrementAndGet();
            return Unit.INSTANCE;
        }, BaseModifier.INSTANCE, true, null, BLUE, LIGHT, null, 0))).getChildAt(0);
        assertEquals("Icon", ((TextView) row.getChildAt(0)).getText().toString());
        assertEquals("Label", ((TextView) row.getChildAt(1)).getText().toString());
        assertEquals(0xFFEEEEEE, ((TextView) row.getChildAt(1)).getCurrentTextColor());
        row.performClick();
        assertEquals(1, clicks.get());

        // A lazy item content lambda composes just its own item
        ListBuilder items = new ListBuilder();
        for (String name : texts) {
            items.item(name, null, (Function3) (scope, composer, changed) -> text(name).invoke(composer, 0));
        }
        // Only the item keyed "Body" is composed, so the screen has one child.
        ViewGroup one = screen(compose(activity, new ComposableInvoker(1, items, "Body")));
        assertEquals(1, one.getChildCount());
        assertEquals("Body", ((TextView) one.getChildAt(0)).getText().toString());
    }

    @Test
    public void mergedComposableLambdasRunEachKind() {
        Activity activity = activity();
        // 0: the content sees the owner view's context
        ComposeView owner = new ComposeView(new ContextThemeWrapper(activity, 0));
        AtomicReference<Object> context = new AtomicReference<>();
        compose(activity, new ComposableLambdaImpl(owner, (composer, changed) -> {
            context.set(((Composer) composer).consume(PlatformLocals.localContext));
            return Unit.INSTANCE;
        }, 7));
        // Content reading the local context sees the owner view's wrapped context.
        assertSame(owner.getContext(), context.get());

        // 1: only entries with new ids reach the updater, which signals its channel
        NodeTracker tracker = new NodeTracker();
        // Entry "a" is already known, so it never reaches the updater. The new id "b" is recorded
        // under key 3 and signals the channel.
        tracker.knownIds.add("a");
        NodeUpdater updater = new NodeUpdater();
        ComposableLambdaImpl entries = new ComposableLambdaImpl(tracker, updater, 1);
        entries.invoke(0, new NodeEntry("a"));
        assertTrue(updater.changed.isEmpty() && updater.updates.channel.isEmpty());
        NodeEntry fresh = new NodeEntry("b");
        entries.invoke(3, fresh);
        assertEquals(Collections.singletonMap(3, fresh), updater.changed);
        assertFalse(updater.updates.channel.isEmpty());

        // 2: popup content stays invisible until it has been positioned under its anchor
        PositionedView popup = new PositionedView();
        Composer popupComposer = compose(activity, new ComposableLambdaImpl(popup, new ContentState(text("Menu")), 2));
        View content = screen(popupComposer).getChildAt(0);
        // The popup stays fully transparent until the looper runs the positioning pass.
        assertEquals(0f, content.getAlpha(), 0f);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(popup.getCanCalculatePosition());
        content = screen(popupComposer).getChildAt(0);
        assertEquals(1f, content.getAlpha(), 0f);
        assertEquals("Menu", ((TextView) ((ViewGroup) content).getChildAt(0)).getText().toString());

        // 3: hidden content leaves (forgetting what it remembered) and comes back fresh when shown
        VisibilityState visibility = new VisibilityState(true);
        AtomicInteger made = new AtomicInteger();
        AtomicInteger forgotten = new AtomicInteger();
        // Counts each remember creation and each forget, to tell a fresh composition from a kept
        // one.
        ComposableSlot remembering = new ComposableSlot(5, (Function2) (composer, changed) -> {
            ((Composer) composer).remember(() -> {
                made.incrementAndGet();
                return (Composer.Forgettable) forgotten::incrementAndGet;
            });
            return text("Shown").invoke(composer, 0);
        }, true);
        Composer host = compose(activity, new ComposableLambdaImpl(visibility, remembering, 3));
        assertEquals(1, screen(host).getChildCount());
        // Hiding removes the child, forgets the remembered value once and records a DEACTIVATE
        // change.
        visibility.visible.setValue(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, screen(host).getChildCount());
        assertEquals(1, forgotten.get());
        assertTrue(host.changeWriter.changes.operations.contains(ChangeOperations.DEACTIVATE));
        // After the next recomposition the change list is empty, so applied changes are not kept.
        host.invalidate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.changeWriter.changes.operations.isEmpty());
        // Showing again composes anew: remember runs a second time.
        visibility.visible.setValue(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, screen(host).getChildCount());
        assertEquals(2, made.get());

        // 4: an attached coordinator draws, and a state its block read redraws it; a detached one skips
        Coordinator coordinator = new Coordinator();
        coordinator.node = new UiNode();
        coordinator.node.attached = true;
        coordinator.node.owner = owner;
        ContentState shade = new ContentState(1);
        ArrayList<Object> drawn = new ArrayList<>();
        // The draw block reads shade, so a change to shade is tied to this draw.
        ComposableLambdaImpl draw = new ComposableLambdaImpl(coordinator, (Function0) () -> drawn.add(shade.getValue()), 4);
        DrawCanvas canvas = new DrawCanvas(new Canvas());
        DrawLayer layer = new DrawLayer();
        // An attached node draws once and records the canvas and layer it drew with.
        draw.invoke(canvas, layer);
        assertEquals(Collections.singletonList(1), drawn);
        assertTrue(coordinator.drawCanvas == canvas && coordinator.drawLayer == layer && !coordinator.drawSkipped);
        assertFalse(coordinator.layerInvalidated);
        // Writing a state that the draw block read invalidates the layer.
        shade.setValue(2);
        assertTrue(coordinator.layerInvalidated);
        // A detached node skips drawing, so the block does not run again.
        coordinator.node.attached = false;
        draw.invoke(canvas, layer);
        assertTrue(coordinator.drawSkipped);
        assertEquals(1, drawn.size());
    }
}
