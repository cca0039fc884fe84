package unnamed;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ComposeReplayPiecesTest {
    static final long BLUE = FontSizeValue.pack(0xFF336699);
    static final long LIGHT = FontSizeValue.pack(0xFFEEEEEE);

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
            TextCompose.Text(text, null, FontSizeValue.unspecified, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    (Composer) composer, 0, 0, 0);
            return Unit.INSTANCE;
        }, true);
    }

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
                new TextStyleSpec(22, 400, FontSizeValue.unspecified), new TextStyleSpec(11, 400, FontSizeValue.unspecified),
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
        ViewGroup one = screen(compose(activity, new ComposableInvoker(1, items, "Body")));
        assertEquals(1, one.getChildCount());
        assertEquals("Body", ((TextView) one.getChildAt(0)).getText().toString());
    }
}
