/*
 * Exercises the home screen: the recent designs list, the link dialog, the menu actions on a
 * recent card, the welcome card and the About pages. Tests write recents through the application's
 * shared BrowserState and read them back from its recentDesigns value. AppDriver clicks, types and
 * waits on the texts the UI shows. Because the state lives on the application, entries written
 * before an AppDriver is built are already on screen when it starts.
 */
package com.example.armodelviewer;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.BrowserConnection;
import unnamed.BrowserState;
import unnamed.MultiCaseFunction;
import unnamed.RecentEntry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    static final String LINK = "https://studio.example.com/designs/d42/loft.glb";

    @Test
    public void recentDesignsShowTheEmptyStateThenCardsThatOpen() {
        AppDriver app = new AppDriver();
        app.waitFor("No recent previews");
        // An entry made just now with a size of 2048 bytes must show as 0 minutes ago and 2.0 KB.
        recents().update(new MultiCaseFunction(LINK, 2048L, 7));
        app.waitFor("loft");
        assertTrue(app.shows("0 min. ago · 2.0 KB"));
        app.click("loft");
        assertTrue(app.shows("Back"));
    }

    @Test
    public void openFromLinkRefusesWhatIsNotAWebLinkAndOpensTheDesign() {
        AppDriver app = new AppDriver();
        app.click("Open from link");
        app.type("not a url");
        // Invalid input shows the rule and disables Open; the view found by its text is a label,
        // so its parent is the clickable button.
        assertTrue(app.shows("Enter a web link that starts with http:// or https://"));
        assertFalse(((View) app.find("Open").getParent()).isEnabled());
        app.type(LINK);
        app.click("Open");
        assertTrue(app.shows("Back"));
        // Back on the design screen must return to home, where the link button shows again.
        app.back();
        assertTrue(app.shows("Open from link"));
    }

    @Test
    public void recordingKeepsOneEntryPerDesignAndTwentyAtMost() {
        BrowserState state = recents();
        // Twenty-five distinct designs, d0 to d24, exceed the cap of 20, so the oldest five fall
        // off.
        for (int i = 0; i < 25; i++) {
            state.update(new MultiCaseFunction("https://studio.example.com/designs/d" + i + "/m.glb", null, 7));
        }
        // A second file under d24 replaces the older d24 entry instead of adding one: the list
        // stays at 20, this link is first, and d23 rather than d24/m.glb is second.
        state.update(new MultiCaseFunction("https://studio.example.com/designs/d24/other.glb", 10L, 7));
        assertEquals(20, list().size());
        assertEquals("https://studio.example.com/designs/d24/other.glb", ((RecentEntry) list().get(0)).id);
        assertEquals("https://studio.example.com/designs/d23/m.glb", ((RecentEntry) list().get(1)).id);
    }

    @Test
    public void aRecentDesignIsRenamedSharedCopiedAndDeleted() {
        recents().update(new MultiCaseFunction(LINK, null, 7));
        AppDriver app = new AppDriver();
        app.click("More options");
        app.click("Rename");
        app.type("Loft in Oslo");
        app.click("Save");
        assertTrue(app.shows("Loft in Oslo"));

        app.click("More options");
        app.click("Share");
        // Share starts a chooser whose wrapped intent carries the link as its text.
        Intent chooser = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(LINK, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        app.click("More options");
        app.click("Copy link");
        ClipboardManager clipboard = (ClipboardManager) app.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(LINK, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        app.click("More options");
        app.click("Delete");
        assertTrue(app.shows("No recent previews"));
        // Delete removes the entry from the stored list as well as from the screen.
        assertTrue(list().isEmpty());
    }

    @Test
    public void theWelcomeCardStaysDismissedAndTheLogoShows() {
        AppDriver app = new AppDriver();
        app.waitFor("Welcome to Veloria AR");
        ImageView texture = logoTexture(app.activity.getWindow().getDecorView());
        assertNotNull(texture);
        app.click("Close");
        assertNull(app.find("Welcome to Veloria AR"));
        // A second AppDriver must not show the card again, so the dismissal outlives the first
        // activity.
        assertFalse(new AppDriver().shows("Welcome to Veloria AR"));
    }

    @Test
    public void aboutAndLicensesOpenAndBackReturns() {
        AppDriver app = new AppDriver();
        app.click("More options");
        app.click("About");
        assertTrue(app.shows("Legal"));
        app.click("Open source licenses");
        assertTrue(app.shows("Libraries"));
        app.click("Ktor");
        app.click("Open");
        // The license's Open button starts a view intent for the license URL.
        Intent view = shadowOf(app.activity).getNextStartedActivity();
        assertEquals("https://www.apache.org/licenses/LICENSE-2.0", view.getDataString());
        // Each back steps out one level: from licenses to About, then from About to home.
        app.back();
        assertTrue(app.shows("Application"));
        app.back();
        assertTrue(app.shows("Recent"));
    }

    /**
     * The application-wide state, shared by every test and activity in this JVM run.
     */
    static BrowserState recents() {
        return BrowserConnection.browserState(RuntimeEnvironment.getApplication());
    }

    /**
     * Raw list of the current recent designs, newest first, as the ordering test shows.
     */
    static List list() {
        return (List) recents().recentDesigns.getValue();
    }

    /**
     * Searches depth first for the ImageView whose drawable Robolectric records as created from
     * brand_icon_texture, and returns null when the logo is not drawn.
     */
    static ImageView logoTexture(View view) {
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null
                && shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId() == R.drawable.brand_icon_texture) {
            return (ImageView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ImageView found = logoTexture(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
