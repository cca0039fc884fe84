package unnamed;

import android.os.Parcel;
import android.view.View;
import android.view.textclassifier.TextClassification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ComposeUiPiecesTest {
    static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    @Test
    public void valueClassesCompareHashAndPrintByTheirFields() {
        Shadow shadow = new Shadow();
        assertEquals(Shadow.DEFAULT, shadow);
        assertEquals(Shadow.DEFAULT.hashCode(), shadow.hashCode());
        assertNotEquals(Shadow.DEFAULT, new Shadow(Shadow.DEFAULT.color, pack(1f, 2f), 0f));
        assertEquals("Shadow(color=Color(0.0, 0.0, 0.0, 1.0, sRGB IEC61966-2.1), offset=Offset(1.0, 2.0), blurRadius=3.0)",
                new Shadow(Shadow.DEFAULT.color, pack(1f, 2f), 3f).toString());

        assertEquals(new VerbatimAnnotation("42"), new VerbatimAnnotation("42"));
        assertEquals("VerbatimTtsAnnotation(verbatim=42)", new VerbatimAnnotation("42").toString());
        assertEquals(new TouchBoundsExpansion(), new TouchBoundsExpansion());
        assertEquals("DpTouchBoundsExpansion(start=10.0.dp, top=40.0.dp, end=10.0.dp, bottom=40.0.dp, isLayoutDirectionAware=true)",
                new TouchBoundsExpansion().toString());
        assertEquals(new PointerKeyboardModifiers(3), new PointerKeyboardModifiers(3));
        assertEquals("PointerKeyboardModifiers(packedValue=3)", new PointerKeyboardModifiers(3).toString());

        TextClassification classification = new TextClassification.Builder().setText("call").build();
        TextClassificationResult result = new TextClassificationResult("call me", TextRangeKt.rangeOf(0, 4), classification);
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
        Offset moved = info.offsetTop(new Offset(1f, 5f, 11f, 15f));
        assertEquals(25f, moved.top, 0f);
        assertEquals(35f, moved.bottom, 0f);
        assertEquals(1f, moved.left, 0f);
        assertEquals(5f, info.offsetUp(moved).top, 0f);
        assertEquals(10, info.toLocalIndex(25));
        assertEquals(0, info.toLocalIndex(3));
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
        assertEquals(true, new IdPredicate(12, 1).invoke(view));
        assertEquals(false, new IdPredicate(13, 1).invoke(view));
        AccessibilityNode node = id -> id == 12 ? view : null;
        assertSame(view, new IdPredicate(12, 0).invoke(node));
        assertNull(new IdPredicate(13, 2).invoke(node));
        KeySelectorProvider provider = () -> null;
        assertNull(provider.getDefaultKeyFunction().invoke(5));
    }
}
