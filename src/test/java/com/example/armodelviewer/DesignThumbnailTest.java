/*
 * Checks that a recent design from the studio server shows that server's thumbnail on the home
 * screen, and that the thumbnail is fetched only once. The recent entry is written to the shared
 * browser state before the activity starts. The view tree is then searched until a bitmap 96 px
 * wide appears.
 */
package com.example.armodelviewer;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BrowserConnection;
import unnamed.MultiCaseFunction;
import unnamed.StudioServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DesignThumbnailTest {
    @Test
    public void aRecentStudioDesignShowsTheStudiosThumbnail() throws Exception {
        StudioServer server = StudioServer.start();
        try {
            // The state is seeded before AppDriver creates the activity, so the entry is already
            // present on the first home render.
            BrowserConnection.browserState(RuntimeEnvironment.getApplication())
                    .update(new MultiCaseFunction(server.url + "/designs/p-loft.glb", null, 7));
            AppDriver app = new AppDriver();
            app.until(() -> thumbnail(app.activity.getWindow().getDecorView()) != null, "No thumbnail shows");
            Bitmap thumbnail = thumbnail(app.activity.getWindow().getDecorView());
            assertEquals(96, thumbnail.getHeight());
            // A single request proves the bitmap was not fetched again on later renders.
            assertEquals(1, server.count("thumbnail"));
        } finally {
            server.stop();
        }
    }

    /**
     * Searches depth first and returns the first ImageView bitmap that is exactly 96 px wide, or
     * null when none is on screen yet.
     */
    static Bitmap thumbnail(View view) {
        // The icons are smaller bitmaps; the thumbnail is the server's 96 px square
        if (view instanceof ImageView && ((ImageView) view).getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap().getWidth() == 96) {
            return ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Bitmap found = thumbnail(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
