package com.example.armodelviewer;

import android.app.Activity;
import android.content.Intent;

import net.openid.appauth.AuthorizationManagementActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.function.BooleanSupplier;

import unnamed.StudioServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StudioTest {
    final StudioServer server = start();

    static StudioServer start() {
        try {
            StudioServer server = StudioServer.start();
            System.setProperty("studio.url", server.url);
            return server;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("studio.url");
    }

    static void until(AppDriver app, BooleanSupplier check) throws InterruptedException {
        for (int i = 0; i < 500 && !check.getAsBoolean(); i++) {
            Thread.sleep(20);
            app.idle();
        }
        assertTrue(check.getAsBoolean());
    }

    @Test
    public void theAccountSheetSignsInTheStudioListsItsHostsAndTheSheetSignsOut() throws Exception {
        AppDriver app = new AppDriver();
        assertFalse(app.shows("Studio chat"));
        app.click("Account");
        app.click("Sign in");
        ShadowActivity main = shadowOf(app.activity);
        until(app, () -> main.peekNextStartedActivityForResult() != null);
        Intent request = main.getNextStartedActivityForResult().intent;
        Activity authorize = Robolectric.buildActivity(AuthorizationManagementActivity.class, request).setup().get();
        until(app, authorize::isFinishing);
        main.receiveResult(request, Activity.RESULT_OK, shadowOf(authorize).getResultIntent());
        until(app, () -> app.shows("Studio chat"));

        app.click("Studio chat");
        until(app, () -> app.shows("Lakeside Cabin"));
        assertTrue(app.shows("Connected"));
        assertTrue(app.shows(" · Avery's desktop"));
        assertTrue(app.shows(" · Studio laptop"));
        assertTrue(app.shows("now"));
        assertTrue(app.shows("1 hr. ago"));
        app.back();

        app.click("Account");
        app.click("Sign out");
        until(app, () -> app.shows("Signed out"));
        assertFalse(app.shows("Studio chat"));
    }
}
