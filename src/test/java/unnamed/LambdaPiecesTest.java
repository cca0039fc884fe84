package unnamed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class LambdaPiecesTest {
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
        ComposableSlot slot = new ComposableSlot(1, (Function3) (scope, composer, changed) -> {
            seen[0] = scope;
            return Unit.INSTANCE;
        }, true);
        androidx.compose.foundation.layout.c layout = new androidx.compose.foundation.layout.c(null, ConstraintsBox.pack(0, 320, 0, 640));
        compose(composer -> new ComposeLambdaWrapper(items, slot, null, null, null, 2).invoke(layout, composer, 0));
        assertEquals(layout.b, items.constraints);
        assertSame(layout, ((ItemContent) seen[0]).layoutScope);
    }
}
