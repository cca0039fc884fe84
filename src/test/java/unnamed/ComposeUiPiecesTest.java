/*
 * Checks standalone UI value types and helpers under Robolectric. It covers value-class equality
 * and printing, vector and paragraph coordinate maths, id predicates, an index-based map, hit
 * testing, drawable painters, bitmap and index checks, uncovered semantics bounds, outline paths
 * and fills, a movable-content failure and a graphics-layer measure. Positions and sizes are
 * passed as longs with x or width in the high 32 bits and y or height in the low 32, built with
 * pack for floats or by shifting for ints. Tests that read real pixels run in native graphics
 * mode.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.View;
import android.view.textclassifier.TextClassification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.time.Duration;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ComposeUiPiecesTest {
    /**
     * The raw bits of x fill the high half and those of y the low half; masking y with 0xffffffffL
     * stops a negative y's sign extension from overwriting x, so pack(1f, 2f) is
     * 0x3F80000040000000.
     */
    static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    @Test
    public void valueClassesCompareHashAndPrintByTheirFields() {
        Shadow shadow = new Shadow();
        // A default Shadow equals DEFAULT and hashes the same; changing the offset and blur radius
        // breaks equality.
        assertEquals(Shadow.DEFAULT, shadow);
        assertEquals(Shadow.DEFAULT.hashCode(), shadow.hashCode());
        assertNotEquals(Shadow.DEFAULT, new Shadow(Shadow.DEFAULT.color, pack(1f, 2f), 0f));
        assertEquals("Shadow(color=Color(0.0, 0.0, 0.0, 1.0, sRGB IEC61966-2.1), offset=Offset(1.0, 2.0), blurRadius=3.0)",
                new Shadow(Shadow.DEFAULT.color, pack(1f, 2f), 3f).toString());

        // FontWeight compares and orders by its weight alone, so 700 equals Bold and Normal sorts
        // before SemiBold; 1001 is out of range and rejected.
        assertEquals(FontWeight.Bold, new FontWeight(700));
        assertTrue(FontWeight.Normal.compareTo(FontWeight.SemiBold) < 0);
        assertEquals("FontWeight(weight=500)", FontWeight.Medium.toString());
        assertThrows(IllegalArgumentException.class, () -> new FontWeight(1001));

        assertEquals(new VerbatimAnnotation("42"), new VerbatimAnnotation("42"));
        assertEquals("VerbatimTtsAnnotation(verbatim=42)", new VerbatimAnnotation("42").toString());
        assertEquals(new TouchBoundsExpansion(), new TouchBoundsExpansion());
        assertEquals("DpTouchBoundsExpansion(start=10.0.dp, top=40.0.dp, end=10.0.dp, bottom=40.0.dp, isLayoutDirectionAware=true)",
                new TouchBoundsExpansion().toString());
        assertEquals(new PointerKeyboardModifiers(3), new PointerKeyboardModifiers(3));
        assertEquals("PointerKeyboardModifiers(packedValue=3)", new PointerKeyboardModifiers(3).toString());

        TextClassification classification = new TextClassification.Builder().setText("call").build();
        TextClassificationResult result = new TextClassificationResult("call me", TextRangeKt.rangeOf(0, 4), classification);
        // Equality and hash cover the text, the packed selection and the classification; moving
        // the selection start from 0 to 1 is enough to make them differ.
        assertEquals(result, new TextClassificationResult("call me", TextRangeKt.rangeOf(0, 4), classification));
        assertEquals(result.hashCode(), new TextClassificationResult("call me", TextRangeKt.rangeOf(0, 4), classification).hashCode());
        assertNotEquals(result, new TextClassificationResult("call me", TextRangeKt.rangeOf(1, 4), classification));
        assertTrue(result.toString().startsWith("TextClassificationResult(text=call me, selection=TextRange(0, 4), textClassification="));

        Parcel parcel = Parcel.obtain();
        new LazyKey(7).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(new LazyKey(7), LazyKey.CREATOR.createFromParcel(parcel));
        assertEquals("DefaultLazyKey(index=7)", new LazyKey(7).toString());
    }

    @Test
    public void animationVector3DReadsWritesAndResetsByIndex() {
        AnimationVector3D vector = new AnimationVector3D(1f, 2f, 3f);
        // Indices are zero-based, so index 1 is v2; index 3 is past the three components, so that
        // write is dropped and the read gives 0.
        vector.set(1, 5f);
        vector.set(3, 9f);
        assertEquals(5f, vector.get(1), 0f);
        assertEquals(0f, vector.get(3), 0f);
        assertEquals(new AnimationVector3D(1f, 5f, 3f), vector);
        assertEquals(new AnimationVector3D(1f, 5f, 3f).hashCode(), vector.hashCode());
        assertEquals("AnimationVector3D: v1 = 1.0, v2 = 5.0, v3 = 3.0", vector.toString());
        vector.reset();
        assertEquals(vector.newZeroVector(), vector);
        assertEquals(3, vector.getSize());
    }

    @Test
    public void paragraphInfoMapsBetweenParagraphAndTextCoordinates() {
        Paragraph paragraph = new Paragraph() {
        };
        ParagraphInfo info = new ParagraphInfo(paragraph, 10, 20, 2, 4, 20f, 60f);
        // offsetTop shifts y by the paragraph top of 20, so 5..15 becomes 25..35 with x untouched,
        // and offsetUp subtracts it back to 5.
        BoundsRect moved = info.offsetTop(new BoundsRect(1f, 5f, 11f, 15f));
        assertEquals(25f, moved.top, 0f);
        assertEquals(35f, moved.bottom, 0f);
        assertEquals(1f, moved.left, 0f);
        assertEquals(5f, info.offsetUp(moved).top, 0f);
        // toLocalIndex clamps into 10..20 before subtracting the start: 25 becomes 20 - 10 = 10
        // and 3 becomes 10 - 10 = 0.
        assertEquals(10, info.toLocalIndex(25));
        assertEquals(0, info.toLocalIndex(3));
        // toTextOffset adds the start 10 to both ends, so 2..5 becomes 12..15; with the flag true
        // an empty range at 0 stays ZERO, and with it false it moves to 10..10.
        assertEquals(TextRangeKt.rangeOf(12, 15), info.toTextOffset(TextRangeKt.rangeOf(2, 5), false));
        assertEquals(TextRange.ZERO, info.toTextOffset(TextRange.ZERO, true));
        assertEquals(TextRangeKt.rangeOf(10, 10), info.toTextOffset(TextRange.ZERO, false));
        ParagraphInfo same = new ParagraphInfo(paragraph, 10, 20, 2, 4, 20f, 60f);
        assertEquals(info, same);
        assertEquals(info.hashCode(), same.hashCode());
        assertNotEquals(info, new ParagraphInfo(paragraph, 10, 20, 2, 4, 20f, 61f));
        assertEquals("ParagraphInfo(paragraph=" + paragraph + ", startIndex=10, endIndex=20, startLineIndex=2, endLineIndex=4, top=20.0, bottom=60.0)",
                info.toString());
    }

    @Test
    public void idPredicateMatchesAViewIdOrFindsANodeById() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setId(12);
        // With a second argument of 1 the predicate tests a View's own id and answers true or
        // false.
        assertEquals(true, new IdPredicate(12, 1).invoke(view));
        assertEquals(false, new IdPredicate(13, 1).invoke(view));
        AccessibilityNode node = id -> id == 12 ? view : null;
        // With 0 the id is looked up through the node and the found view is returned; the mode 2
        // lookup of 13 finds nothing and gives null.
        assertSame(view, new IdPredicate(12, 0).invoke(node));
        assertNull(new IdPredicate(13, 2).invoke(node));
        KeySelectorProvider provider = () -> null;
        assertNull(provider.getDefaultKeyFunction().invoke(5));
    }

    @Test
    public void arrayMapViewsAndBulkOperationsWorkOnItsEntries() {
        // Starting empty, putAll copies all six entries and get finds them by key.
        IndexedMap map = new IndexedMap(0);
        Map<String, Integer> more = new HashMap<>();
        for (int i = 0; i < 6; i++) {
            more.put("k" + i, i);
        }
        map.putAll(more);
        assertEquals(6, map.size());
        assertEquals(3, map.get("k3"));
        assertTrue(map.containsAllKeys(Arrays.asList("k0", "k5")));
        assertFalse(map.containsAllKeys(Arrays.asList("k0", "x")));
        // removeAllKeys reports whether anything was removed and ignores absent keys such as x, so
        // a second call with only x returns false.
        assertTrue(map.removeAllKeys(Arrays.asList("k0", "k1", "x")));
        assertFalse(map.removeAllKeys(Arrays.asList("x")));
        assertTrue(map.retainAllKeys(Arrays.asList("k2", "k3")));
        assertEquals(2, map.keySet().size());
        assertTrue(map.keySet().contains("k2"));
        assertTrue(map.values().contains(3));
        assertEquals(2, map.entrySet().size());
        // Removing through the key-set iterator removes the entry from the map itself, taking the
        // size from 2 to 1.
        java.util.Iterator keys = map.keySet().iterator();
        keys.next();
        keys.remove();
        assertEquals(1, map.size());
        assertSame(map.keySet(), map.keySet());
    }

    @Test
    public void positionInsideBoundsNeedsAnAttachedNodeAndCoordinator() {
        NodeHandle node = new NodeHandle();
        node.layoutNode = new UiNode();
        // The node is 100 wide and 50 high and its coordinator sits at (10, 20), so inside means
        // 10 <= x <= 110 and 20 <= y <= 70.
        node.size = ((long) 100 << 32) | 50;
        node.layoutNode.nodeChain.innerCoordinator.rootPosition = pack(10f, 20f);
        // A detached node is not inside, and neither is an attached one whose coordinator tail is
        // detached.
        assertFalse(LayoutUtils.isPositionInsideBounds(node, pack(50f, 40f)));
        node.attached = true;
        assertFalse(LayoutUtils.isPositionInsideBounds(node, pack(50f, 40f)));
        node.layoutNode.nodeChain.innerCoordinator.tail.attached = true;
        assertTrue(LayoutUtils.isPositionInsideBounds(node, pack(50f, 40f)));
        // Both far edges count as inside: (110, 70) passes, while one past either edge fails.
        assertTrue(LayoutUtils.isPositionInsideBounds(node, pack(110f, 70f)));
        assertFalse(LayoutUtils.isPositionInsideBounds(node, pack(111f, 40f)));
        assertFalse(LayoutUtils.isPositionInsideBounds(node, pack(50f, 71f)));
        assertEquals(Thread.currentThread().getId(), LayoutUtils.currentThreadId());
    }

    @Test
    public void drawablePaintersFollowTheirDrawableAndSourcesPickTheirPainter() {
        ColorDrawable drawable = new ColorDrawable(0xFF00FF00);
        DrawableBackedPainter painter = new DrawableBackedPainter(drawable);
        DrawableCallback callback = new DrawableCallback(painter);
        // Each invalidation from the drawable bumps invalidateTick, so two calls read 2.
        callback.invalidateDrawable(drawable);
        callback.invalidateDrawable(drawable);
        assertEquals(2, painter.invalidateTick.getValue());
        assertEquals(DrawablePainterSupport.intrinsicSize(drawable), ((PackedSize) painter.intrinsicSizeState.getValue()).packed);
        int[] frames = {0};
        Runnable frame = () -> frames[0]++;
        // The same runnable is posted at +100 and +200 ms; idling 150 ms runs only the first.
        callback.scheduleDrawable(drawable, frame, SystemClock.uptimeMillis() + 100);
        callback.scheduleDrawable(drawable, frame, SystemClock.uptimeMillis() + 200);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        assertEquals(1, frames[0]);
        // Unscheduling removes the still pending +200 post, so idling on to +250 ms runs nothing
        // more.
        callback.unscheduleDrawable(drawable, frame);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1, frames[0]);

        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // The factory picks the painter by source type: a bitmap source keeps its bitmap and
        // filter quality 2, a drawable source gets a drawable painter holding the mutated
        // drawable, and any other source falls back to a painter that wraps it.
        BitmapPainters bitmapPainter = (BitmapPainters) PainterFactory.createPainter(new BitmapSource(bitmap), RuntimeEnvironment.getApplication(), 2);
        assertSame(bitmap, bitmapPainter.image.bitmap);
        assertEquals(2, bitmapPainter.filterQuality);
        Drawable shared = new ColorDrawable(0xFF0000FF);
        assertSame(shared.mutate(), ((DrawableBackedPainter) PainterFactory.createPainter(new DrawableSource(shared), RuntimeEnvironment.getApplication(), 0)).drawable);
        ImageSource other = new ImageSource() {
        };
        assertSame(other, ((FallbackPainter) PainterFactory.createPainter(other, RuntimeEnvironment.getApplication(), 0)).image);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void bitmapsAreMadeInSrgbAndIndexChecksNameTheFailedBound() {
        // Width 8 and height 6 come out as given, with an ARGB_8888 config, alpha and the sRGB
        // colour space.
        Bitmap bitmap = BitmapAndPreconditions.createBitmap(8, 6, 0).bitmap;
        assertEquals(8, bitmap.getWidth());
        assertEquals(Bitmap.Config.ARGB_8888, bitmap.getConfig());
        assertTrue(bitmap.hasAlpha());
        assertEquals(ColorSpace.get(ColorSpace.Named.SRGB), bitmap.getColorSpace());

        // An element index must be below the size while a position index may equal it; these calls
        // pass, and the failing ones below show each message naming the broken bound, such as
        // index 3 against size 3.
        BitmapAndPreconditions.checkElementIndex(2, 3);
        BitmapAndPreconditions.checkPositionIndex(3, 3);
        BitmapAndPreconditions.checkPositionIndexes(1, 3, 3);
        assertEquals("index (3) must be less than size (3)",
                assertThrows(IndexOutOfBoundsException.class, () -> BitmapAndPreconditions.checkElementIndex(3, 3)).getMessage());
        assertEquals("index (-1) must not be negative",
                assertThrows(IndexOutOfBoundsException.class, () -> BitmapAndPreconditions.checkPositionIndex(-1, 3)).getMessage());
        assertEquals("start index (4) must not be greater than size (3)",
                assertThrows(IndexOutOfBoundsException.class, () -> BitmapAndPreconditions.checkPositionIndexes(4, 2, 3)).getMessage());
        assertEquals("end index (1) must not be less than start index (2)",
                assertThrows(IndexOutOfBoundsException.class, () -> BitmapAndPreconditions.checkPositionIndexes(2, 1, 3)).getMessage());
    }

    /**
     * Builds a placed, attached semantics node whose coordinator hangs off parentCoordinator at
     * (0, top), 100 wide and height high; only id 4 gets the third constructor flag, and each
     * child is inserted at the front of its parent's list.
     */
    static SemanticsTreeNode semantics(int id, SemanticsTreeNode parent, Coordinator parentCoordinator, int top, int height) {
        UiNode layout = new UiNode();
        layout.placed = true;
        layout.attached = true;
        SemanticsTreeNode node = new SemanticsTreeNode(id, layout, id == 4);
        node.element = new ModifierNode();
        node.element.attached = true;
        node.element.coordinator = new Coordinator();
        node.element.coordinator.parent = parentCoordinator;
        node.element.coordinator.rootPosition = pack(0f, top);
        node.element.coordinator.size = ((long) 100 << 32) | height;
        if (parent != null) {
            node.parent = parent;
            parent.children.add(0, node);
        }
        return node;
    }

    static int[] visible(IntKeyedMap nodes, int id) {
        IntBounds bounds = ((NodeWithBounds) nodes.get(id)).bounds;
        return new int[] {bounds.left, bounds.top, bounds.right, bounds.bottom};
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void uncoveredSemanticsNodesGetTheirVisibleBounds() {
        UiNode rootLayout = new UiNode();
        Coordinator rootCoordinator = rootLayout.nodeChain.outerCoordinator;
        rootCoordinator.size = ((long) 100 << 32) | 100;
        rootCoordinator.tail.attached = true;
        SemanticsTreeNode root = new SemanticsTreeNode(1, rootLayout, false);
        // Until the root layout is placed and attached, the result map is empty.
        assertEquals(0, SemanticsTreeUtils.getAllUncoveredSemanticsNodesToIntObjectMap(new SemanticsTreeOwner(root)).size);
        rootLayout.placed = true;
        rootLayout.attached = true;
        // Later children are on top: the clickable one covers the top 40 pixels of those before it
        SemanticsTreeNode clickable = semantics(2, root, rootCoordinator, 0, 40);
        clickable.unmergedConfig.props.put(ActionKeys.CLICK, Boolean.TRUE);
        semantics(3, root, rootCoordinator, 0, 60);
        // Node 5 is excluded, so it does not appear in the result even though it spans the full
        // height.
        semantics(5, root, rootCoordinator, 0, 100).unmergedConfig.props.put(PropertyKeys.EXCLUDED, Boolean.TRUE);
        semantics(4, root, rootCoordinator, 0, 40);

        IntKeyedMap nodes = SemanticsTreeUtils.getAllUncoveredSemanticsNodesToIntObjectMap(new SemanticsTreeOwner(root));
        // The map holds the root, stored under -1 rather than its id 1, plus nodes 2, 3 and 4.
        assertEquals(4, nodes.size);
        assertArrayEquals(new int[] {0, 0, 100, 100}, visible(nodes, -1));
        assertArrayEquals(new int[] {0, 0, 100, 40}, visible(nodes, 2));
        // Node 3 spans 0..60 but the clickable covers 0..40, leaving 40..60 visible.
        assertArrayEquals(new int[] {0, 40, 100, 60}, visible(nodes, 3));
        // A covered fake node takes its parent's bounds
        assertArrayEquals(new int[] {0, 0, 100, 100}, visible(nodes, 4));
        assertFalse(nodes.containsKey(5));

        // The clickable counts as important until its coordinator turns transparent; it then
        // becomes a special node and is no longer important.
        assertTrue(SemanticsTreeUtils.isImportantForAccessibility(clickable));
        clickable.element.coordinator.transparent = true;
        assertTrue(SemanticsTreeUtils.isSpecialNode(clickable));
        assertFalse(SemanticsTreeUtils.isImportantForAccessibility(clickable));
        root.unmergedConfig.mergesDescendants = true;
        assertTrue(SemanticsTreeUtils.isImportantForAccessibility(root));

        java.util.List<Object> self = new java.util.ArrayList<>();
        Object[] items = {"a", self, "b", "c"};
        // Starting at offset 1 for 2 items, the entry that is the collection itself prints as
        // (this Collection), followed by b.
        assertEquals("[(this Collection), b]", SemanticsTreeUtils.collectionToString(items, 1, 2, self));
        SemanticsTreeUtils.clearRange(items, 1, 3);
        assertArrayEquals(new Object[] {"a", null, null, "c"}, items);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void outlinesAreAddedToPathsAndFilledInTheirColour() {
        long red = ColorValue.pack(0xFFFF0000);
        long radius = pack(8f, 8f);
        Outline rect = new RectangleOutline(new BoundsRect(2f, 2f, 10f, 6f));
        Outline rounded = new RoundedOutline(new RoundRect(0f, 0f, 20f, 20f, radius), null);
        AndroidPath triangle = new AndroidPath();
        triangle.path.moveTo(0f, 0f);
        triangle.path.lineTo(20f, 0f);
        triangle.path.lineTo(0f, 20f);
        triangle.path.close();

        AndroidPath target = new AndroidPath();
        // Adding an outline appends its shape, so the path bounds grow from the rectangle's
        // 2,2..10,6 to 0,0..20,20 once the rounded rectangle and triangle are added.
        BrushHelper.addOutline(target, rect);
        android.graphics.RectF bounds = new android.graphics.RectF();
        target.path.computeBounds(bounds, true);
        assertEquals(new android.graphics.RectF(2f, 2f, 10f, 6f), bounds);
        BrushHelper.addOutline(target, rounded);
        BrushHelper.addOutline(target, new GenericOutline(triangle));
        target.path.computeBounds(bounds, true);
        assertEquals(new android.graphics.RectF(0f, 0f, 20f, 20f), bounds);
        // packedSize packs width 10 - 2 = 8 and height 6 - 2 = 4 in the same way pack does.
        assertEquals(pack(8f, 4f), BrushHelper.packedSize(new BoundsRect(2f, 2f, 10f, 6f)));

        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        DrawScope scope = new DrawScope(new android.graphics.Canvas(bitmap));
        // Each fill is tested inside and outside its shape: (5, 4) lies in the rectangle and (5,
        // 8) below it, and the radius-8 rounding leaves the corner pixel (0, 0) empty while the
        // centre is filled.
        BrushHelper.drawOutline(scope, rect, red);
        assertEquals(0xFFFF0000, bitmap.getPixel(5, 4));
        assertEquals(0, bitmap.getPixel(5, 8));
        BrushHelper.drawOutline(scope, rounded, ColorValue.pack(0xFF0000FF));
        assertEquals(0xFF0000FF, bitmap.getPixel(10, 10));
        assertEquals(0, bitmap.getPixel(0, 0));
        // Clearing first keeps the earlier fills out of the triangle check; (3, 3) is inside the
        // triangle and (17, 17) lies beyond its diagonal.
        bitmap.eraseColor(0);
        BrushHelper.drawOutline(scope, new GenericOutline(triangle), red);
        assertEquals(0xFFFF0000, bitmap.getPixel(3, 3));
        assertEquals(0, bitmap.getPixel(17, 17));

        android.text.TextPaint paint = new android.text.TextPaint();
        // Alpha maps 0..1 onto 0..255, with 0.5 giving 128; NaN leaves the previous alpha in
        // place, and 2 clamps to 255.
        BrushHelper.setPaintAlpha(paint, 0.5f);
        assertEquals(128, paint.getAlpha());
        BrushHelper.setPaintAlpha(paint, Float.NaN);
        assertEquals(128, paint.getAlpha());
        BrushHelper.setPaintAlpha(paint, 2f);
        assertEquals(255, paint.getAlpha());
    }

    @Test
    public void movableContentCopyFailsWhenItsStateCannotBeResolved() {
        MovableContentState from = new MovableContentState() {
        };
        java.util.List<Object> resolved = new java.util.ArrayList<>();
        CompositionContext composition = state -> {
            resolved.add(state);
            return null;
        };
        // A null resolution makes the copy throw IllegalStateException, after asking the
        // composition for the from state exactly once.
        IllegalStateException error = assertThrows(IllegalStateException.class, () -> MovableContentFallback.instance.execute(
                new OperationArgContainer(null, composition, from, null), null, null, null, null));
        assertTrue(error.getMessage().contains("Could not resolve state for movable content"));
        assertEquals(java.util.Collections.singletonList(from), resolved);
    }

    @Test
    public void graphicsLayerNodeMeasuresItsChildUnchangedAndPlacesItAtTheOrigin() {
        kotlin.jvm.functions.Function1 block = layer -> kotlin.Unit.INSTANCE;
        BlockGraphicsLayerModifier node = new BlockGraphicsLayerModifier(block);
        long[] asked = {0};
        PlaceableItem child = new PlaceableItem(30, 20);
        child.x = 7;
        // The measure lambda records the constraints it receives and returns a 30 by 20 child
        // already moved to x 7.
        MeasureContext.Result result = node.measure(new MeasureContext(2f), constraints -> {
            asked[0] = constraints;
            return child;
        }, 1234L);
        // The constraints reach the child unchanged, and the result takes on the child's size.
        assertEquals(1234L, asked[0]);
        assertEquals(30, result.width);
        assertEquals(20, result.height);
        // Running the placement block puts the child back at the origin.
        result.placement.invoke(new PlacementContext(100, false, 2f));
        assertEquals(0, child.x);
        assertEquals("BlockGraphicsLayerModifier(block=" + block + ")", node.toString());
        assertFalse(node.clipsToBounds() || node.isTransparent());
    }
}
