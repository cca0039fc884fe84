package com.example.armodelviewer;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import net.openid.appauth.AuthorizationManagementActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import unnamed.AuthSessionManager;
import unnamed.RemoteChatStore;
import unnamed.StudioServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StudioTest {
    final StudioServer server = start();

    static StudioServer start() {
        try {
            forget();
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
        forget();
    }

    // The app's one session and chat store outlive a test in this JVM: the next ones start afresh at the server they are given
    static void forget() {
        try {
            java.lang.reflect.Field session = AuthSessionManager.class.getDeclaredField("instance");
            session.setAccessible(true);
            session.set(null, null);
            RemoteChatStore.Companion.setInstance(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    // Lets the main looper's clock keep pace with real time (AppDriver's idle steps are long)
    static void until(BooleanSupplier check) throws InterruptedException {
        for (int i = 0; i < 500 && !check.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(check.getAsBoolean());
    }

    static void tap(AppDriver app, String text) throws InterruptedException {
        until(() -> app.shows(text));
        View view = app.find(text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theAccountSheetSignsInTheStudioListsItsHostsAndTheSheetSignsOut() throws Exception {
        AppDriver app = new AppDriver();
        assertFalse(app.shows("Studio chat"));
        tap(app, "Account");
        tap(app, "Sign in");
        ShadowActivity main = shadowOf(app.activity);
        until(() -> main.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult request = main.getNextStartedActivityForResult();
        Activity authorize = Robolectric.buildActivity(AuthorizationManagementActivity.class, request.intent).setup().get();
        until(authorize::isFinishing);
        main.receiveResult(request.intent, Activity.RESULT_OK, shadowOf(authorize).getResultIntent());
        until(() -> app.shows("Studio chat"));
        // The account's projects show on home
        until(() -> app.shows("Your projects") && app.shows("Lakeside Cabin"));

        tap(app, "Studio chat");
        until(() -> app.shows("Lakeside Cabin"));
        assertTrue(app.shows("Connected"));
        assertTrue(app.shows(" · Avery's desktop"));
        assertTrue(app.shows(" · Studio laptop"));
        assertTrue(app.shows("now"));
        assertTrue(app.shows("1 hr. ago"));
        app.activity.onBackPressed();

        tap(app, "Account");
        tap(app, "Sign out");
        until(() -> app.shows("Signed out"));
        assertFalse(app.shows("Studio chat"));
    }
}
