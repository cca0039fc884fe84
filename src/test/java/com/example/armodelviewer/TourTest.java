/*
 * Walks the seven-page tour with Next, Back and the system back key. On each page it checks the
 * step's title and text, the dot row and the state of the previous button. Page data comes from
 * the shared tourSteps list, so the text checks follow the steps as defined there.
 */
package com.example.armodelviewer;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.TourScreenKt;
import unnamed.TourStep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TourTest {
    static TourStep step(int page) {
        return (TourStep) TourScreenKt.tourSteps.get(page);
    }

    // The page shows its title and text, and the dot of its index is the only full one
    static void assertPage(AppDriver app, int page) {
        assertTrue(app.shows(step(page).title));
        assertTrue(app.shows(step(page).description));
        // The last page, index 6, labels its forward button Done instead of Next.
        View next = app.find(page == 6 ? "Done" : "Next");
        // The dot row is the second child of the container two levels above the forward button's
        // label.
        ViewGroup dots = (ViewGroup) ((ViewGroup) next.getParent().getParent()).getChildAt(1);
        assertEquals(7, dots.getChildCount());
        for (int i = 0; i < 7; i++) {
            int argb = ((GradientDrawable) dots.getChildAt(i).getBackground()).getColor().getDefaultColor();
            // The top byte of the colour is its alpha: 255 for the current page's dot and 82 for
            // the others.
            assertEquals(i == page ? 255 : 82, argb >>> 24);
        }
        View previous = (View) app.find("Back").getParent();
        assertEquals(page > 0, previous.isEnabled());
        // On the first page the previous button stays in place but is disabled and fully
        // transparent.
        assertEquals(page > 0 ? 1f : 0f, previous.getAlpha(), 0f);
    }

    @Test
    public void tourStepsThroughItsSevenPagesAndLeavesHome() {
        AppDriver app = new AppDriver();
        app.click("Take the tour");
        assertEquals("Get started\nwith Lumaspace", step(0).title);
        for (int page = 0; page < 6; page++) {
            assertPage(app, page);
            app.click("Next");
        }
        assertPage(app, 6);
        assertEquals("You're ready to go!", step(6).title);
        // The on-screen Back and the system back each step one page: from 6 to 5, then from 5 to
        // 4.
        app.click("Back");
        assertPage(app, 5);
        app.back();
        assertPage(app, 4);
        app.click("Next");
        app.click("Next");
        app.click("Done");
        assertTrue(app.shows("No recent previews"));

        // A home tip opens tour?page=N at page N; Back from the first page leaves too
        app.click("Find a surface and tap to place");
        assertPage(app, 2);
        assertEquals("Find a surface", step(2).title);
        app.back();
        // From page 2, two backs reach page 0, and one more leaves the tour for home.
        app.back();
        assertPage(app, 0);
        app.back();
        assertTrue(app.shows("No recent previews"));
        assertFalse(app.shows(step(0).title));
    }
}
