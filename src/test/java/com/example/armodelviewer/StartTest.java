/*
 * Checks the launch splash. Its icon is in the window right after onCreate. After a second of
 * main-looper time it has scaled to 1.12 and been removed, leaving the activity content.
 */
package com.example.armodelviewer;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashShowsThenAnimatesAwayLeavingTheContent() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        View decor = controller.get().getWindow().getDecorView();
        // The reference is kept so the icon's final scale can still be read after it has left the
        // window.
        View icon = decor.findViewById(R.id.splashscreen_icon_view);
        assertNotNull(icon);
        controller.start().resume().visible();

        // Runs a full second of queued main-thread work, which is enough for the exit animation
        // checked below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));

        assertEquals(1.12f, icon.getScaleX(), 0.001f);
        assertNull(decor.findViewById(R.id.splashscreen_icon_view));
        assertNotNull(decor.findViewById(android.R.id.content));
    }
}
