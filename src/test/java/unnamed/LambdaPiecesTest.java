/*
 * Tests for small compose lambda classes, run under Robolectric so a real Activity context can
 * back a Composer. The compose helper starts a composition whose only content is the given
 * function, and several tests compose through it. The other tests call the lambdas directly with
 * hand-built state: slot removal, a scroll step, list-driven state changes, an indicator move, and
 * the semantic actions of a sheet.
 */
package unnamed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class LambdaPiecesTest {
    /**
     * Builds a set-up Activity for the Composer's context and passes the content only the
     * composer, dropping the changed flag.
     */
    static Composer compose(Function1 content) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Composer composer = new Composer(activity, (c, changed) -> content.invoke(c));
        composer.start();
        return composer;
    }

    @Test
    public void anItemIsComposedInItsLayoutScopeWithTheConstraintsKept() {
        ItemContentScopeImpl items = new ItemContentScopeImpl();
        Object[] seen = new Object[1];
        // The slot only records which scope it was called with, so the test can check what the
        // wrapper passed in.
        ComposableSlot slot = new ComposableSlot(1, (Function3) (scope, composer, changed) -> {
            seen[0] = scope;
            return Unit.INSTANCE;
        }, true);
        // Any packed constraints will do; they only need to reach items unchanged.
        androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl layout = new androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl(null, ConstraintsBox.pack(0, 320, 0, 640));
        compose(composer -> new ComposeLambdaWrapper(items, slot, null, null, null, 2).invoke(layout, composer, 0));
        // The wrapper must copy the layout's constraints into the item scope before composing the
        // slot.
        assertEquals(layout.constraints, items.constraints);
        assertSame(layout, ((ItemContent) seen[0]).layoutScope);
    }

    @Test
    public void aRemovedSlotRecordsItsEntryAndForgetsItsValueUnlessTheValueIsKept() {
        ChangeRecorder recorder = new ChangeRecorder();
        RememberEntry entry = new RememberEntry();
        RememberedHolder held = new RememberedHolder("value");
        RememberedHolder kept = new RememberedHolder(new ForgetIgnored() {
        });
        // Three slots: a remember entry, a holder of a plain value, and a holder whose value opts
        // out of being forgotten.
        SlotStore slots = new SlotStore(new Object[]{entry, held, kept});
        ComposeLambdaBody remove = new ComposeLambdaBody(recorder, slots, 5);
        for (int i = 0; i < 3; i++) {
            remove.invoke(i, slots.slots[i]);
        }
        // The entry is reported as removed to the recorder.
        assertTrue(recorder.removed.contains(entry));
        // Only the plain value is queued for forgetting; the opted-out value is not.
        assertEquals(java.util.List.of(held), recorder.forgetting);
        // The forgotten slot is overwritten with the shared empty marker, while the kept one stays
        // in place.
        assertSame(ComposeDefaults.empty, slots.slots[1]);
        assertSame(kept, slots.slots[2]);
    }

    @Test
    public void anAnimatedScrollCountsOnlyWhatTheScrollTook() {
        OffsetHolder holder = new OffsetHolder();
        holder.offset = 100;
        // This edge takes at most 30 pixels of any scroll.
        ScrollScopeHandle edge = pixels -> Math.min(pixels, 30);
        new ComposeLambdaBody(holder, new ScrollHandler(edge), 20).invoke(150f, 0f);
        // Of the 150 pixels asked for, the edge takes only 30, so the offset grows from 100 to 130
        // rather than 250.
        assertEquals(130f, holder.offset, 0f);
    }

    @Test
    public void aPickedListSetsTheEmptyStateHandsOnItsOneItemOrSetsTheManyState() {
        Object[] single = new Object[1];
        Function1 one = item -> single[0] = item;
        ContentState none = new ContentState(false);
        ContentState many = new ContentState(false);
        // An empty list sets the none state and calls neither other action.
        new MultiAction(java.util.List.of(), one, none, many, 8).invoke();
        // One item is passed to the single-item function and leaves the many state false.
        new MultiAction(java.util.List.of("a"), one, none, many, 8).invoke();
        assertEquals(true, none.getValue());
        assertEquals("a", single[0]);
        assertEquals(false, many.getValue());
        new MultiAction(java.util.List.of("a", "b"), one, none, many, 8).invoke();
        // Two or more items set the many state instead.
        assertEquals(true, many.getValue());
    }

    @Test
    public void anIndicatorMovesOnlyWhenItsPointChanges() {
        PointerInputModifier pointer = new PointerInputModifier();
        // The first call at a new point creates a transition to y 2 and makes the indicator
        // visible.
        new MultiAction(1f, pointer, 2f, null, 4).invoke();
        Transition moved = pointer.transition;
        assertEquals(2f, moved.y, 0f);
        assertEquals(true, pointer.visibility.state.getValue());
        // pending is cleared by hand so the next call can show whether it sets it again.
        pointer.pending = false;
        new MultiAction(1f, pointer, 2f, null, 4).invoke();
        // Calling again with the same point keeps the same transition and leaves pending false.
        assertSame(moved, pointer.transition);
        assertFalse(pointer.pending);
    }

    /**
     * Puts the sheet at the given value, optionally adds a PartiallyExpanded anchor at 400, and
     * collects every semantic action the lambda adds.
     */
    static java.util.Map<SemanticsKey, Object> sheetActions(boolean enabled, SheetValue value, boolean partialAnchor) {
        ViewState drag = new ViewState(value, null, null);
        if (partialAnchor) {
            drag.anchors.map.put(SheetValue.PartiallyExpanded, 400f);
        }
        java.util.Map<SemanticsKey, Object> actions = new java.util.HashMap<>();
        new ContentLambda(enabled, new SheetState(drag), "Dismiss", "Expand", "Collapse", (Function0) () -> null,
                kotlinx.coroutines.CoroutineScopeKt.MainScope(), 0).invoke((SemanticsReceiver) actions::put);
        return actions;
    }

    @Test
    public void aSheetOffersDismissExpandFromPartlyOpenAndCollapseOnlyWithAPartAnchor() {
        // Partly open, a sheet offers dismiss and expand; fully open with a part anchor, it offers
        // dismiss and collapse.
        assertEquals(java.util.Set.of(ActionKeys.DismissAction, ActionKeys.ExpandAction), sheetActions(true, SheetValue.PartiallyExpanded, true).keySet());
        assertEquals(java.util.Set.of(ActionKeys.DismissAction, ActionKeys.CollapseAction), sheetActions(true, SheetValue.Expanded, true).keySet());
        // Without a part anchor, collapse has nowhere to go, so only dismiss is offered.
        assertEquals(java.util.Set.of(ActionKeys.DismissAction), sheetActions(true, SheetValue.Expanded, false).keySet());
        // A disabled sheet offers no actions at all.
        assertTrue(sheetActions(false, SheetValue.PartiallyExpanded, true).isEmpty());
    }
}
