/*
 * Composes ComposeStatusLambda for one HostStatus in a plain activity, flattens the view tree and
 * checks the joined text or whether a progress bar is present. As the assertions show, kind 0 is
 * the status line, kind 1 the working spinner and kind 2 the last-seen label.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import kotlin.Unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HostStatusTest {
    /**
     * The views are collected right after start, so the content must be composed by the time start
     * returns.
     */
    static ArrayList<View> compose(HostStatus status, int kind) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Composer composer = new Composer(activity, (c, changed) -> {
            new ComposeStatusLambda(status, kind).invoke(c, 0);
            return Unit.INSTANCE;
        });
        composer.start();
        ArrayList<View> views = new ArrayList<>();
        collect(composer.host, views);
        return views;
    }

    /**
     * Depth first, each parent before its children, so texts are joined in tree order.
     */
    static void collect(View view, ArrayList<View> views) {
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), views);
            }
        }
    }

    /**
     * Only TextViews add text, with no separator. An empty result means no text view or only empty
     * ones.
     */
    static String texts(ArrayList<View> views) {
        StringBuilder text = new StringBuilder();
        for (View view : views) {
            if (view instanceof TextView) {
                text.append(((TextView) view).getText());
            }
        }
        return text.toString();
    }

    @Test
    public void hostRowsShowStatusDeviceLastSeenAndAWorkingSpinner() {
        long now = System.currentTimeMillis();
        // Working takes the place of connected. Offline is shown when the last flag is false.
        assertEquals("Working · Avery's desktop", texts(compose(new HostStatus(true, "Avery's desktop", now, true), 0)));
        assertEquals("Connected · Studio laptop", texts(compose(new HostStatus(false, "Studio laptop", now, true), 0)));
        assertEquals("Offline · Studio laptop", texts(compose(new HostStatus(false, "Studio laptop", now, false), 0)));
        // The spinner appears only while the host is working.
        assertTrue(compose(new HostStatus(true, "d", now, true), 1).stream().anyMatch(v -> v instanceof ProgressBar));
        assertTrue(compose(new HostStatus(false, "d", now, true), 1).stream().noneMatch(v -> v instanceof ProgressBar));
        // A last-seen time of 0 shows nothing. 30 seconds ago reads as now, 300 seconds ago as 5
        // minutes, and an older day as a short month-and-day label.
        assertEquals("", texts(compose(new HostStatus(false, "d", 0, true), 2)));
        assertEquals("now", texts(compose(new HostStatus(false, "d", now - 30_000, true), 2)));
        assertEquals("5 min. ago", texts(compose(new HostStatus(false, "d", now - 300_000, true), 2)));
        assertEquals("Mar 5", texts(compose(new HostStatus(false, "d", java.time.LocalDate.of(2021, 3, 5)
                .atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli(), true), 2)));
    }
}
