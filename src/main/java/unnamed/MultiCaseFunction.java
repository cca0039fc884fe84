/*
 * A single Function1 whose behaviour is fixed by caseId at construction: invoke casts the two
 * captured values and its argument to the types that case needs, then acts. Cases place layout
 * children, return DispatchRunnable objects as disposable-effect results (some after registering
 * something first), rewrite lists of RecentEntry, record a close cause, route scroll deltas, build
 * a text context menu, rescale a vector state, draw a shape outline and merge link styles. Case 26
 * builds a nested case 27 instance, so the outline made there is drawn by that nested function.
 * Values of the wrong types for the chosen case fail with a ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.opengl.EGLContext;

import com.google.android.filament.Engine;
import com.google.android.filament.Renderer;
import com.google.android.filament.Scene;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.ExceptionsKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class MultiCaseFunction implements Function1 {
    /**
     * Selects the branch in invoke; any value without its own case falls to the default link-style
     * branch.
     */
    public final int caseId;
    public final Object first;
    public final Object second;

    /**
     * The first argument is ignored; otherwise the two constructors store the same fields.
     */
    public MultiCaseFunction(Object unused, Object first, Object second, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    public MultiCaseFunction(Object first, Object second, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object input) {
        int caseId = this.caseId;
        // Shared locals: only case 24 clears allSelectedFlag, case 7 sets matchedValue and
        // resolved, and the default branch sets extraLayer and resolved.
        int allSelectedFlag = 1;
        String matchedValue = null;
        StyleLayer extraLayer = null;
        Object resolved = null;
        switch (caseId) {
            case 0: {
                OffsetProviderNode first = (OffsetProviderNode) this.first;
                PlaceableItem second = (PlaceableItem) this.second;
                PlacementContext scope = (PlacementContext) input;
                // The provider returns a packed offset with x in the high 32 bits and y in the low
                // 32, both read as ints.
                long packed = ((PackedOffset) first.offsetProvider.invoke(scope)).packed;
                // rtlAware picks the relative placement call; otherwise the plain placeOffset call
                // is used.
                if (first.rtlAware) {
                    PlacementContext.placeRelativeOffset(scope, second, (int) (packed >> 32), (int) (packed & 0xffffffffL));
                } else {
                    PlacementContext.placeOffset(scope, second, (int) (packed >> 32), (int) (packed & 0xffffffffL), null, 12);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                FixedOffsetNode first = (FixedOffsetNode) this.first;
                PlaceableItem second = (PlaceableItem) this.second;
                PlacementContext scope = (PlacementContext) input;
                boolean flag = first.rtlAware;
                float offset = first.x;
                // The stored x and y are rounded to whole pixels by the scope before placing; the
                // non-relative path passes a final 0 to placeAt.
                if (flag) {
                    PlacementContext.placeRelative(scope, second, scope.roundToPx(offset), scope.roundToPx(first.y));
                } else {
                    scope.placeAt(second, scope.roundToPx(offset), scope.roundToPx(first.y), 0.0F);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ReadableState first = (ContentState) this.first;
                ArrayList second = (ArrayList) this.second;
                PlacementContext scope = (PlacementContext) input;
                PlacementAction action = new PlacementAction(1, second);
                // placingChildren is true only while the action runs, so code that checks it sees
                // placement in progress just for those calls.
                scope.placingChildren = true;
                action.invoke(scope);
                scope.placingChildren = false;
                // The value read here is discarded.
                first.getValue();
                return Unit.INSTANCE;
            }
            case 3: {
                EffectRegistry first = (EffectRegistry) this.first;
                EffectHandle second = (EffectHandle) this.second;
                DisposableEffectScope scope = (DisposableEffectScope) input;
                // Registration happens at once; the returned DispatchRunnable is what the effect
                // scope receives as its result.
                first.register(second);
                return new DispatchRunnable(first, second, 11);
            }
            case 4: {
                ViewController first = (ViewController) this.first;
                ControllerCallback second = (ControllerCallback) this.second;
                ((DisposableEffectScope) input).getClass();
                return new DispatchRunnable(first, second, 12);
            }
            case 5: {
                ViewController first = (ViewController) this.first;
                ControllerConfig second = (ControllerConfig) this.second;
                Context context = (Context) input;
                context.getClass();
                // The view is created for the given context and bound to the controller before the
                // controller's config is replaced.
                PreviewView view = new PreviewView(context);
                view.setController(first);
                first.getClass();
                // The main-thread check runs before the config is written and update is called.
                MainThread.verify();
                first.config = second;
                first.update(null);
                return view;
            }
            case 6: {
                String first = (String) this.first;
                String second = (String) this.second;
                Iterable iterable = (List) input;
                iterable.getClass();
                int size = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                ArrayList list = new ArrayList<>(size);
                for (RecentEntry item : (Iterable<RecentEntry>) iterable) {
                    // Only the entry whose id equals first is replaced, so the list keeps its size
                    // and order. Its text becomes the trimmed second, or null when that is blank:
                    // "  hi " gives "hi" and "   " gives null.
                    if (item.id.equals(first)) {
                        String text = StringsKt.trim(second).toString();
                        if (StringsKt.isBlank(text)) {
                            text = null;
                        }
                        item = RecentEntry.copyWith(item, text, null, 29);
                    }
                    list.add(item);
                }
                return list;
            }
            case 7: {
                String first = (String) this.first;
                Long second = (Long) this.second;
                Iterable iterable = (List) input;
                iterable.getClass();
                // When first matches designUrlPattern, an alias is taken from the second capture
                // group; an entry then matches if its id equals first or, given an alias, its
                // matchKey equals that alias.
                MatchResult urlMatch = BrowserConnection.designUrlPattern.find(first, 0);
                String alias;
                if (urlMatch != null) {
                    alias = urlMatch.getGroupValues().get(2);
                } else {
                    alias = null;
                }
                Iterator iterator = iterable.iterator();
                Object candidate;
                RecentEntry entry;
                // Finds the first matching entry, or leaves candidate null when none matches.
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                    entry = (RecentEntry) candidate;
                } while (!entry.id.equals(first) && (alias == null || !Intrinsics.areEqual(entry.matchKey(), alias)));
                RecentEntry match = (RecentEntry) candidate;
                String matchTitle = match != null ? match.title : null;
                // The new entry keeps the matched entry's title and note but takes the current
                // time and second.
                long currentTimeMillis = System.currentTimeMillis();
                if (match != null) {
                    matchedValue = match.note;
                    resolved = matchedValue;
                }
                List list = CollectionsKt.listOf(
                        new RecentEntry(first, matchTitle, currentTimeMillis, second, matchedValue));
                ArrayList others = new ArrayList<>();
                // Every matching entry is dropped, not just the first, so the new entry replaces
                // all of them.
                for (Object element : iterable) {
                    Object cast;
                    Object elem = cast = element;
                    RecentEntry other = (RecentEntry) cast;
                    if (!other.id.equals(first)
                            && (alias == null || !Intrinsics.areEqual(other.matchKey(), alias))) {
                        others.add(elem);
                    }
                }
                // The new entry goes first and the result is cut to 20 items: twenty entries with
                // no match become the new one plus the first nineteen.
                return CollectionsKt.take(CollectionsKt.plus(list, others), 20);
            }
            case 8: {
                ValueReceiver first = (ValueReceiver) this.first;
                ValueListener second = (ValueListener) this.second;
                // The receiver always gets the value first; the listener is optional.
                first.receive(input);
                if (second != null) {
                    second.onValue(input);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                CompositionRunner first = (CompositionRunner) this.first;
                Throwable second = (Throwable) this.second;
                Throwable error = (Throwable) input;
                // The close cause and the state change are both written under stateLock.
                synchronized (first.stateLock) {
                    if (second != null) {
                        if (error != null) {
                            // A cancellation passed as input is not attached; any other error is
                            // added as suppressed to the captured throwable, which stays the
                            // primary cause.
                            if (error instanceof CancellationException) {
                                error = null;
                            }
                            if (error != null) {
                                ExceptionsKt.addSuppressed(second, error);
                            }
                        }
                    } else {
                        second = null;
                    }
                    // With no captured throwable the close cause is null, even if the input
                    // carried an error.
                    first.closeCause = second;
                    RecomposerStateHolder holder = first.state;
                    HostState shutDown = HostState.ShutDown;
                    holder.getClass();
                    // The state is set to ShutDown through compareAndSet, with null as the
                    // expected value.
                    holder.compareAndSet(null, shutDown);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                RemoteChatStore first = (RemoteChatStore) this.first;
                ContentState second = (ContentState) this.second;
                Uri uri = (Uri) input;
                uri.getClass();
                // The flag is set to false before the chosen photo is attached as a one-item list.
                second.setValue(Boolean.FALSE);
                first.attachPhotos(CollectionsKt.listOf(uri), true);
                return Unit.INSTANCE;
            }
            case 11: {
                ColorsHolder first = (ColorsHolder) this.first;
                ColorsSpec second = (ColorsSpec) this.second;
                ColorsSpec colors = (ColorsSpec) input;
                // Records the change from the captured colors to the new ones.
                ColorsChange result = new ColorsChange(second, colors);
                first.state.setValue(result);
                return Unit.INSTANCE;
            }
            case 12: {
                AtomicReference first = (AtomicReference) this.first;
                ActionTarget second = (ActionTarget) this.second;
                Function0 callback = (Function0) input;
                callback.getClass();
                // Only the first callback is stored; while the reference holds a pending action,
                // later callbacks are dropped.
                if (first.get() == null) {
                    first.set(new PendingAction(callback, second));
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Engine first = (Engine) this.first;
                EngineAsset second = (EngineAsset) this.second;
                ((DisposableEffectScope) input).getClass();
                return new DispatchRunnable(first, second, 17);
            }
            case 14: {
                Engine first = (Engine) this.first;
                Renderer second = (Renderer) this.second;
                ((DisposableEffectScope) input).getClass();
                return new DispatchRunnable(first, second, 19);
            }
            case 15: {
                ResourceOwner first = (ResourceOwner) this.first;
                OwnedResource second = (OwnedResource) this.second;
                ((DisposableEffectScope) input).getClass();
                return new DispatchRunnable(first, second, 16);
            }
            case 16: {
                Engine first = (Engine) this.first;
                Scene second = (Scene) this.second;
                ((DisposableEffectScope) input).getClass();
                return new DispatchRunnable(first, second, 20);
            }
            case 17: {
                Engine first = (Engine) this.first;
                EGLContext second = (EGLContext) this.second;
                ((DisposableEffectScope) input).getClass();
                return new DispatchRunnable(first, second, 15);
            }
            case 18: {
                Engine first = (Engine) this.first;
                EngineTarget second = (EngineTarget) this.second;
                ((DisposableEffectScope) input).getClass();
                return new DispatchRunnable(first, second, 18);
            }
            case 19: {
                ListenerRegistry first = (ListenerRegistry) this.first;
                RegisteredListener second = (RegisteredListener) this.second;
                ((DisposableEffectScope) input).getClass();
                // The listener is registered before its runnable is returned.
                first.register(second);
                return new DispatchRunnable(first, second, 14);
            }
            case 20: {
                SceneComposer first = (SceneComposer) this.first;
                SceneNode second = (SceneNode) this.second;
                ((DisposableEffectScope) input).getClass();
                // The node is added before its runnable is returned.
                first.addNode(second);
                return new DispatchRunnable(first, second, 21);
            }
            case 21: {
                ScrollDispatcher first = (ScrollDispatcher) this.first;
                ScrollController second = (ScrollController) this.second;
                long packed = ((PackedDelta) input).packed;
                long converted;
                // Before scrolling, one component of the delta is set to 0; which one depends on
                // the orientation.
                if (second.orientation == ScrollOrientation.Horizontal) {
                    converted = OffsetMath.withComponent(packed, 1, 0.0F);
                } else {
                    converted = OffsetMath.withComponent(packed, 2, 0.0F);
                }
                ScrollController target = first.target;
                // The source is set before either path runs, so both see it.
                target.source = 1;
                OverscrollHandler animator = target.overscroll;
                // The overscroll handler is used only when one exists and the state can scroll in
                // at least one direction; otherwise the delta goes straight to performScroll.
                if (animator != null && (target.scrollState.canScrollForward() || target.scrollState.canScrollBackward())) {
                    animator.applyToScroll(converted, target.source, target.scrollBlock);
                } else {
                    target.performScroll(target.scrollScope, converted, 1);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                CoroutineScope first = (CoroutineScope) this.first;
                TextHandler second = (TextHandler) this.second;
                AnnotatedText value = (AnnotatedText) input;
                // The work runs in a coroutine launched in the captured scope; invoke returns
                // without waiting for it.
                BuildersKt.launch(first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendBlock(second, value, null, 10));
                return Unit.INSTANCE;
            }
            case 23: {
                SelectionController first = (SelectionController) this.first;
                Function1 second = (Function1) this.second;
                SelectionRange item = (SelectionRange) input;
                // The controller's selection is updated before the caller's callback sees the
                // range.
                first.updateSelection(item);
                second.invoke(item);
                return Unit.INSTANCE;
            }
            case 24: {
                SelectionController first = (SelectionController) this.first;
                Context second = (Context) this.second;
                TextContextMenuBuilder builder = (TextContextMenuBuilder) input;
                // The menu items added here are bracketed by separators.
                builder.addSeparator();
                MenuItems menu = builder.items;
                boolean canCopy = first.hasSelection();
                SelectionAction copyCallback = new SelectionAction(first, 5);
                Resources resources = second.getResources();
                MenuHandler copyHandler = new MenuHandler(copyCallback, null, 0);
                // Copy is offered only while there is a selection.
                if (canCopy) {
                    Object copyId = MenuKeys.COPY;
                    String label = resources.getString(android.R.string.copy);
                    menu.add(new MenuEntry(copyId, label, android.R.attr.actionModeCopyDrawable, copyHandler));
                }
                SelectableRegistry finder = first.registry;
                ArrayList list = finder.sort(first.layoutCoordinates());
                // allSelectedFlag stays 1 only if every selectable with text has a subselection
                // spanning its full length; empty texts are skipped, and an empty list leaves it
                // at 1. For the text "hello", a range from 0 to 5 counts as full and one from 1 to
                // 5 does not; Math.abs lets a reversed range from 5 to 0 count as well.
                if (!list.isEmpty()) {
                    int size = list.size();
                    for (int index = 0; index < size; index++) {
                        Selectable entry = (Selectable) list.get(index);
                        AnnotatedText textValue = entry.getText();
                        if (textValue.text.length() != 0) {
                            SelectionRange range = (SelectionRange) finder.subselections().get(entry.selectableId);
                            if (range == null
                                    || Math.abs(range.start.offset - range.end.offset) != textValue.text.length()) {
                                allSelectedFlag = 0;
                                break;
                            }
                        }
                    }
                }
                SelectionAction selectAllOnDismiss = new SelectionAction(first, 6);
                SelectionAction selectAllAction = new SelectionAction(first, 7);
                Resources selectResources = second.getResources();
                MenuHandler selectAllHandler = new MenuHandler(selectAllAction, selectAllOnDismiss, 0);
                // Select all is offered only when something is not yet fully selected.
                if (allSelectedFlag == 0) {
                    Object selectAllId = MenuKeys.SELECT_ALL;
                    String label = selectResources.getString(android.R.string.selectAll);
                    menu.add(new MenuEntry(
                            selectAllId, label, android.R.attr.actionModeSelectAllDrawable, selectAllHandler));
                }
                builder.addSeparator();
                return Unit.INSTANCE;
            }
            case 25: {
                ReadableState first = (ReadableState) this.first;
                ContentState second = (ContentState) this.second;
                ScaleVector vector = (ScaleVector) input;
                // Both components are multiplied by the scale: (3,4) at scale 2 becomes (6,8).
                float scale = ((Number) first.getValue()).floatValue();
                float x = Float.intBitsToFloat((int) (vector.packed >> 32)) * scale;
                float y = Float.intBitsToFloat((int) (vector.packed & 0xffffffffL)) * scale;
                // The state is written only when a component differs, so an unchanged result
                // triggers no update.
                if (Float.intBitsToFloat((int) (((ScaleVector) second.getValue()).packed >> 32)) != x
                        || Float.intBitsToFloat((int) (((ScaleVector) second.getValue()).packed & 0xffffffffL)) != y) {
                    // Repacks x into the high 32 bits and y into the low 32, masked so that sign
                    // extension of its int bits cannot overwrite x.
                    long packed = (long) Float.floatToRawIntBits(x) << 32
                            | Float.floatToRawIntBits(y) & 0xffffffffL;
                    second.setValue(new ScaleVector(packed));
                }
                return Unit.INSTANCE;
            }
            case 26: {
                OutlineShape first = (OutlineShape) this.first;
                BrushSource second = (BrushSource) this.second;
                CacheDrawContext drawScope = (CacheDrawContext) input;
                // The outline is built from the cache size and layout direction, and the nested
                // case 27 function handed to drawWith draws that outline with the brush.
                ShapeOutline layout = (ShapeOutline) first.createOutline(
                        drawScope.cacheParams.getSize(), drawScope.cacheParams.getLayoutDirection(), drawScope);
                MultiCaseFunction nested =
                        new MultiCaseFunction(layout, second, 27);
                return drawScope.drawWith(new DrawLambda(7, nested));
            }
            case 27: {
                ShapeOutline first = (ShapeOutline) this.first;
                BrushSource second = (BrushSource) this.second;
                DrawHelpers.drawOutline(
                        (DrawSurface) input, first, second.brush());
                return Unit.INSTANCE;
            }
            case 28: {
                ContentState first = (ContentState) this.first;
                StateObserver second = (StateObserver) this.second;
                DisposableEffectScope scope = (DisposableEffectScope) input;
                // The scope is not used; only the runnable is returned.
                return new DispatchRunnable(first, second, 22);
            }
            default: {
                AnnotatedEdit first = (AnnotatedEdit) this.first;
                LinkInteractionFlags second = ((LinkNode) this.second).interactionFlags;
                ModifierTarget target = (ModifierTarget) input;
                // Builds a style by folding layers: primary always, secondary when flag bit 1 is
                // set, tertiary for bit 2 and extra for bit 4, each merged onto the previous
                // result when there is one.
                StyleHolder state = (StyleHolder) first.state;
                TextLinkStyles styles = state.current();
                StyleLayer primary;
                if (styles != null) {
                    primary = styles.primary;
                } else {
                    primary = null;
                }
                StyleLayer secondary;
                TextLinkStyles styles1;
                if ((second.flags() & 1) != 0 && (styles1 = state.current()) != null) {
                    secondary = styles1.secondary;
                } else {
                    secondary = null;
                }
                // Each merge runs only when the earlier layer exists; otherwise the later layer
                // stands alone. With bit 1 set, primary P and secondary S, the layer carried
                // forward is P.merge(S).
                if (primary != null) {
                    secondary = primary.merge(secondary);
                }
                StyleLayer tertiary;
                TextLinkStyles styles2;
                if ((second.flags() & 2) != 0 && (styles2 = state.current()) != null) {
                    tertiary = styles2.tertiary;
                } else {
                    tertiary = null;
                }
                if (secondary != null) {
                    tertiary = secondary.merge(tertiary);
                }
                if ((second.flags() & 4) != 0) {
                    TextLinkStyles styles3 = state.current();
                    if (styles3 != null) {
                        extraLayer = styles3.extra;
                        resolved = extraLayer;
                    }
                }
                Object resolvedValue;
                if (tertiary != null) {
                    resolvedValue = tertiary.merge(extraLayer);
                } else {
                    // When no earlier layer exists, the extra layer, or null, is used as it is.
                    resolvedValue = resolved;
                }
                MergedRef result = new MergedRef();
                // The resulting action is chained onto the target's base modifier and replaces
                // target.modifier.
                target.modifier = target.base.then(
                        new CombinedAction(result, first, resolvedValue, 24));
                return Unit.INSTANCE;
            }
        }
    }
}
