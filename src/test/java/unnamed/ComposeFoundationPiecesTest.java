/*
 * Checks small layout, animation, text-action and colour pieces by building inputs by hand and
 * reading results back as plain numbers. Sizes and offsets are packed into one long, first value
 * in the high 32 bits and second in the low 32 bits, and the tests compare those packed longs
 * directly. Many pieces take an integer kind that selects which of several behaviours runs, so
 * each kind is exercised separately.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ComposeFoundationPiecesTest {
    /**
     * Masking b to its low 32 bits stops a negative b from sign-extending over a's half. For
     * example, pack(0, -1) keeps 0 in the high half.
     */
    static long pack(int a, int b) {
        return ((long) a << 32) | (b & 0xffffffffL);
    }

    @Test
    public void anchoredPopupCentresAboveTheAnchorWithinTheWindow() {
        // The popup is 60x48 with a gap of 8 in a 400x800 window. The anchor spans x 100 to 140,
        // centre 120, so x = 120 - 30 = 90. y is the anchor top 100 minus the height 48 minus the
        // gap 8, which is 44.
        AnchoredPopupPositioner positioner = new AnchoredPopupPositioner(8);
        long window = pack(400, 800);
        assertEquals(pack(90, 100 - 48 - 8), positioner.calculatePosition(new AnchorBounds(100, 100, 140, 140), window, LayoutDirection.Ltr, pack(60, 48)));
        // No room above: below the anchor
        assertEquals(pack(90, 100 + 8), positioner.calculatePosition(new AnchorBounds(100, 50, 140, 100), window, LayoutDirection.Ltr, pack(60, 48)));
        // Past the left or right edge: aligned with the anchor's edge
        assertEquals(pack(0, 44), positioner.calculatePosition(new AnchorBounds(0, 100, 20, 140), window, LayoutDirection.Ltr, pack(60, 48)));
        // Centred x would be 360, and 360 + 60 passes 400, so the popup's right edge meets the
        // anchor's: 400 - 60 = 340.
        assertEquals(pack(340, 44), positioner.calculatePosition(new AnchorBounds(380, 100, 400, 140), window, LayoutDirection.Ltr, pack(60, 48)));
    }

    @Test
    public void animationSpecsVectorizeKeyframesAndDelays() {
        KeyframesConfig config = new KeyframesConfig();
        config.durationMillis = 500;
        Object easing = new Object();
        // Keyframes go in out of order, all inside the 500 ms duration.
        for (int time : new int[] {400, 100, 250, 175, 320, 60, 450, 30}) {
            config.keyframes.put(time, new KeyframeEntry((float) time, easing));
        }
        // The converter puts a Float into the first component of a 3D vector and reads it back
        // from there.
        TwoWayConverter converter = new TwoWayConverter(v -> new AnimationVector3D((Float) v, 0f, 0f), v -> ((AnimationVector3D) v).get(0));
        KeyframesAnimation animation = new KeyframesSpec(config).build(converter);
        // Timestamps come out sorted with 0 and the duration 500 added at the ends. keyframes
        // keeps only the eight given times, so 0 has no entry.
        assertArrayEquals(new int[] {0, 30, 60, 100, 175, 250, 320, 400, 450, 500}, Arrays.copyOf(animation.timestamps.content, animation.timestamps.size));
        assertEquals(8, animation.keyframes.size);
        assertTrue(animation.keyframes.containsKey(175));
        assertFalse(animation.keyframes.containsKey(0));
        assertEquals(500, animation.durationMillis);

        VectorizedAnimationSpec resolved = new VectorizedAnimationSpec() {
        };
        FiniteAnimationSpec spec = c -> resolved;
        // Resolving wraps the spec's own resolved result with the 80 ms delay. Equality and
        // hashCode depend on both the spec and the delay.
        StartDelayVectorizedAnimationSpec delayed = (StartDelayVectorizedAnimationSpec) new DelayedSourceWrapper(spec, 80L).resolve(converter);
        assertSame(resolved, delayed.source);
        assertEquals(80L, delayed.delay);
        assertEquals(new DelayedSourceWrapper(spec, 80L), new DelayedSourceWrapper(spec, 80L));
        assertEquals(new DelayedSourceWrapper(spec, 80L).hashCode(), new DelayedSourceWrapper(spec, 80L).hashCode());
        assertNotEquals(new DelayedSourceWrapper(spec, 80L), new DelayedSourceWrapper(spec, 90L));
    }

    @Test
    public void drawerScaleBlocksScaleFromTheOuterEdge() {
        LayerScope layer = new LayerScope();
        // With the supplier at 10 and size 20 the scale is (20 + 10) / 20 = 1.5, about the point
        // (1, 0.5).
        new GraphicsLayerBlock(() -> 10f, 20f, false, 1).invoke(layer);
        assertEquals(1.5f, layer.scaleX, 1e-6f);
        assertEquals(OffsetUtil.offset(1f, 0.5f), layer.transformOrigin);
        // This block gives the reciprocal, 1 / 1.5, about (0, 0).
        new GraphicsLayerBlock(() -> 10f, 20f, true, 0).invoke(layer);
        assertEquals(1f / 1.5f, layer.scaleX, 1e-6f);
        assertEquals(OffsetUtil.offset(0f, 0f), layer.transformOrigin);
        // A negative supplier value gives exactly 1, neither (20 - 5) / 20 nor its inverse.
        new GraphicsLayerBlock(() -> -5f, 20f, true, 0).invoke(layer);
        assertEquals(1f, layer.scaleX, 0f);
    }

    @Test
    public void processTextItemStartsTheChosenAppOnTheSelectionAndClosesTheMenu() {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example.translate";
        info.activityInfo.name = "com.example.translate.Translate";
        boolean[] closed = {false};
        // Range 6 to 11 of "hello world" covers "world", which is sent as EXTRA_PROCESS_TEXT. With
        // false passed, the intent is marked read-only, and the scope's close callback runs after
        // the launch.
        new LaunchAppAction(RuntimeEnvironment.getApplication(), info, false, "hello world", TextRangeKt.rangeOf(6, 11))
                .invoke((TextContextMenuScope) () -> closed[0] = true);
        // Robolectric records started activities instead of launching them, so the intent can be
        // read back.
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_PROCESS_TEXT, intent.getAction());
        assertEquals("world", intent.getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT).toString());
        assertTrue(intent.getBooleanExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, false));
        assertEquals("com.example.translate.Translate", intent.getComponent().getClassName());
        assertTrue(closed[0]);
    }

    @Test
    public void disposableEffectBodiesRegisterTheirObserverUntilDisposed() {
        ObserverRegistry registry = new ObserverRegistry();
        StateObserver observer = new StateObserver() {
        };
        // Each kind adds the observer when invoked, and the returned DisposeAction removes it. The
        // registry is empty again before the next kind runs.
        for (int kind = 0; kind < 3; kind++) {
            DisposeAction handle = (DisposeAction) new BranchFunction(observer, registry, kind).invoke(DisposableEffectScope.INSTANCE);
            assertEquals(Collections.singletonList(observer), registry.observers);
            handle.run();
            assertTrue(registry.observers.isEmpty());
        }
        ((DisposeAction) new BranchFunction(null, registry, 1).invoke(DisposableEffectScope.INSTANCE)).run();
        assertTrue(registry.observers.isEmpty());

        ScopeOwner owner = new ScopeOwner();
        // Mode 0 maps to ScopedAction kind 0 and mode 5 to kind 1.
        assertEquals(0, ((ScopedAction) new ModeMapper(owner, 0).invoke(DisposableEffectScope.INSTANCE)).kind);
        assertEquals(1, ((ScopedAction) new ModeMapper(owner, 5).invoke(DisposableEffectScope.INSTANCE)).kind);
    }

    @Test
    public void textSelectionActionsReportEnabledSelectAllAndRunThePendingAction() {
        java.util.List<FieldValue> sent = new java.util.ArrayList<>();
        // The text "hello" has its caret at 2. New values go to sent.
        EditorState state = new EditorState(new FieldValue(new AnnotatedText("hello"), TextRangeKt.rangeOf(2, 2)), v -> sent.add((FieldValue) v));
        // Kind 0 reports true until disabled is set, then false.
        assertEquals(true, new StateAction(state, 0).invoke());
        state.disabled = true;
        assertEquals(false, new StateAction(state, 0).invoke());

        // Kind 1 selects all five characters, 0 to 5. It sends the new value once, keeps it as
        // oldValue and previousSelection, and sets selecting.
        new StateAction(state, 1).invoke();
        assertEquals(TextRangeKt.rangeOf(0, 5), sent.get(0).selection);
        assertEquals(TextRangeKt.rangeOf(0, 5), state.oldValue.selection);
        assertEquals("hello", state.oldValue.annotated.text);
        assertEquals(TextRangeKt.rangeOf(0, 5), state.previousSelection.packedValue);
        assertTrue(state.selecting);

        int[] runs = {0};
        // Kind 2 runs the pending action exactly once.
        state.pendingAction = () -> runs[0]++;
        new StateAction(state, 2).invoke();
        assertEquals(1, runs[0]);
    }

    @Test
    public void listCollectorFlattensProducersOnceAndEmptiesTheirList() {
        kotlin.jvm.functions.Function0 ab = () -> Arrays.asList("a", "b");
        kotlin.jvm.functions.Function0 c = () -> Collections.singletonList("c");
        // first holds ab then c; second holds only c.
        PendingLists lists = new PendingLists(Arrays.asList(ab, c), Collections.singletonList(c));
        // Kind 0 flattens first's producers in order into a, b, c and then empties first, so a
        // repeat call returns an empty list. Kind 1 does the same for second.
        assertEquals(Arrays.asList("a", "b", "c"), new ListCollector(lists, 0).invoke());
        assertEquals(Collections.emptyList(), new ListCollector(lists, 0).invoke());
        assertEquals(Collections.singletonList("c"), new ListCollector(lists, 1).invoke());
        assertTrue(lists.second.isEmpty());
    }

    @Test
    public void intrinsicHeightPinsTheChildToItsIntrinsicHeightAtTheAvailableWidth() {
        LayoutMeasurable text = new LayoutMeasurable() {
            public int minIntrinsic(int width) {
                return 1200 / Math.min(width, 600);
            }

            public int maxIntrinsic(int width) {
                return 2 * minIntrinsic(width);
            }

            public PlaceableItem measure(long constraints) {
                return null;
            }
        };
        IntrinsicSizeModifier node = new IntrinsicSizeModifier(0);
        node.intrinsicSize = IntrinsicSize.Min;
        // Width may be 0 to 300; height is unbounded.
        long constraints = ConstraintsFactory.createConstraints(0, 300, 0, Integer.MAX_VALUE);
        // Min mode pins height to minIntrinsic(300) = 4 as both minimum and maximum.
        assertEquals(ConstraintsFactory.createConstraints(0, Integer.MAX_VALUE, 4, 4), node.measure(text, constraints));
        assertEquals(4, node.intrinsicHeight(null, text, 300));
        node.intrinsicSize = IntrinsicSize.Max;
        // Max mode pins it to maxIntrinsic(300) = 2 * 4 = 8.
        assertEquals(ConstraintsFactory.createConstraints(0, Integer.MAX_VALUE, 8, 8), node.measure(text, constraints));
        // At width 600 the result matches maxIntrinsic(600) = 2 * (1200 / 600) = 4.
        assertEquals(4, node.intrinsicWidth(null, text, 600));
    }

    @Test
    public void rippleColourFallsBackFromTheUserColourToTheConfigurationAndContentColour() {
        // With the user colour unspecified and no locals set, kind 0 falls back to black.
        RippleNode node = new RippleNode(() -> ColorValue.unspecified);
        assertEquals(ColorValue.black, new ColorResolver(0, node).getValue());
        // A content colour is used next when the user colour is unspecified.
        node.locals.put(LocalContentColor.LOCAL, new ColorValue(ColorValue.white));
        assertEquals(ColorValue.white, new ColorResolver(0, node).getValue());
        // A ripple configuration's colour takes priority over the content colour.
        node.locals.put(LocalRippleConfiguration.LOCAL, new RippleConfiguration(ColorValue.pack(0xFF0000FF)));
        assertEquals(ColorValue.pack(0xFF0000FF), new ColorResolver(0, node).getValue());
        // A specified user colour wins even with no locals set. Kind 1 just returns FixedColor's
        // value.
        assertEquals(ColorValue.pack(0xFF00FF00), new ColorResolver(0, new RippleNode(() -> ColorValue.pack(0xFF00FF00))).getValue());
        assertEquals(7L, new ColorResolver(1, new FixedColor(7L)).getValue());
    }

    @Test
    public void stateSupplierReadsItsSourceOrItems() {
        // With no source, kind 0 returns EmptyResult.INSTANCE and kind 1 a ResultFactory whose
        // items are null.
        ContentState state = new ContentState(null);
        assertSame(EmptyResult.INSTANCE, new StateSupplier(state, 0).invoke());
        assertEquals(null, ((ResultFactory) new StateSupplier(state, 1).invoke()).items);
        // Once a source is set, kind 0 returns its value and kind 1 has an empty items list.
        state.source = () -> "now";
        assertEquals("now", new StateSupplier(state, 0).invoke());
        assertEquals(Collections.emptyList(), ((ResultFactory) new StateSupplier(state, 1).invoke()).items);
        ContentItem item = new ContentItem() {
        };
        // Kind 2 turns itemsState's array into the items list.
        state.itemsState = new ContentState(new ContentItem[] {item});
        assertEquals(Collections.singletonList(item), ((ResultFactory) new StateSupplier(state, 2).invoke()).items);
    }

    @Test
    public void enterExitNodeAnimatesSizeSlideAndLayerFromTheLookaheadSize() {
        // Going from Visible to PostExit means the node is exiting, so the exit data applies.
        StateTransition transition = new StateTransition(AnimState.Visible, AnimState.PostExit);
        long origin = OffsetUtil.offset(0f, 0f);
        EnterTransitionData enter = new EnterTransitionData(new TransitionSpecData(null, null, new SizeChange(Alignment.center, s -> s), null));
        // Exit: alpha 0.2, a slide to (0, 10), bottom-end size change, and scale 0.5 about the
        // origin. The size function keeps the high 32-bit width and halves the low height, so
        // 100x80 becomes 100x40.
        ExitTransitionData exit = new ExitTransitionData(new TransitionSpecData(0.2f, s -> pack(0, 10),
                new SizeChange(Alignment.bottomEnd, s -> (Long) s & ~0xffffffffL | (int) (long) (Long) s / 2), new ScaleSpec(0.5f, origin)));
        boolean[] animating = {true};
        SizeTransitionModifier node = new SizeTransitionModifier(transition, new LazyAnimation(transition), new LazyAnimation(transition),
                new LazyAnimation(transition), enter, exit, () -> animating[0], new AnimationData(new LazyAnimation(transition),
                        new LazyAnimation(transition), new LazyAnimation(transition), transition, enter, exit));
        MeasurableItem child = c -> new PlaceableItem(100, 80);
        long constraints = ConstraintsFactory.createConstraints(0, 200, 0, 200);
        MeasureContext scope = new MeasureContext(1f);
        // While looking ahead the child keeps its own height of 80.
        scope.lookingAhead = true;
        assertEquals(80, node.measure(scope, child, constraints).height);

        scope.lookingAhead = false;
        // In the real pass the exit size change applies, giving 100 by 40.
        MeasureContext.Result exiting = node.measure(scope, child, constraints);
        assertEquals(100, exiting.width);
        assertEquals(40, exiting.height);
        PlaceWithOffset placement = (PlaceWithOffset) exiting.placement;
        placement.invoke(new PlacementContext(100, false, 1f));
        // Bottom-end alignment of the 80 high child in 40, then the slide
        assertEquals(-30, placement.placeable.y);
        LayerScope layer = new LayerScope();
        // The layer block applies the exit alpha and scale about the given origin.
        placement.layerBlock.invoke(layer);
        assertEquals(0.2f, layer.alpha, 0f);
        assertEquals(0.5f, layer.scaleY, 0f);
        assertEquals(origin, layer.transformOrigin);

        // Once animating reports false, measuring returns the child's full 80 height again.
        animating[0] = false;
        assertEquals(80, node.measure(scope, child, constraints).height);
        // PreEnter heading to Visible is entering, so the enter data's centre alignment is used.
        transition.stateHolder.value = AnimState.PreEnter;
        transition.target.setValue(AnimState.Visible);
        assertSame(Alignment.center, node.resolveAlignment());
        node.onReset();
        assertEquals(-9223372034707292160L, node.lastSize);
    }

    @Test
    public void shapeTokensResolveToTheSchemesShapesAndTheirOneSidedCopies() {
        ShapeScheme scheme = new ShapeScheme();
        // Plain tokens return the scheme's own shape objects.
        assertSame(scheme.large, ConstraintMapper.resolveOrdinal(scheme, ShapeKeyTokens.CornerLarge));
        assertSame(scheme.small, ConstraintMapper.resolveOrdinal(scheme, ShapeKeyTokens.CornerSmall));
        // A Top token keeps the large shape's top corners and sets the bottom ones to ZERO. An End
        // token keeps the end corners and zeroes the start ones.
        CornerShape top = (CornerShape) ConstraintMapper.resolveOrdinal(scheme, ShapeKeyTokens.CornerLargeTop);
        assertSame(scheme.large.topStart, top.topStart);
        assertSame(CornerSizes.ZERO, top.bottomStart);
        CornerShape end = (CornerShape) ConstraintMapper.resolveOrdinal(scheme, ShapeKeyTokens.CornerLargeEnd);
        assertSame(CornerSizes.ZERO, end.topStart);
        assertSame(scheme.large.bottomEnd, end.bottomEnd);
    }
}
