/*
 * Signs in against a local StudioServer, checks that the account's projects and the chat hosts
 * show, and then signs out. The server URL reaches the app through the studio.url system property.
 * The app's session and chat store singletons are cleared before and after each test, so none
 * carries state to the next.
 */
package com.example.armodelviewer;

import android.app.Activity;

import net.openid.appauth.AuthorizationManagementActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import unnamed.AuthSessionManager;
import unnamed.RemoteChatStore;
import unnamed.StudioServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StudioTest {
    /**
     * The field initializer runs once per test, so the singletons are cleared before the new
     * server starts.
     */
    final StudioServer server = start();

    static StudioServer start() {
        try {
            forget();
            StudioServer server = StudioServer.start();
            System.setProperty("studio.url", server.url);
            return server;
        } catch (java.io.IOException e) {
            // Wraps the checked exception so start can run in a field initializer.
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
            // Clears the private static instance field through reflection; if the field cannot be
            // found, the exception fails the test as an AssertionError.
            java.lang.reflect.Field session = AuthSessionManager.class.getDeclaredField("instance");
            session.setAccessible(true);
            session.set(null, null);
            RemoteChatStore.Companion.setInstance(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theAccountSheetSignsInTheStudioListsItsHostsAndTheSheetSignsOut() throws Exception {
        AppDriver app = new AppDriver();
        assertFalse(app.shows("Studio chat"));
        app.click("Account");
        app.click("Sign in");
        ShadowActivity main = shadowOf(app.activity);
        app.until(() -> main.peekNextStartedActivityForResult() != null, "The sign-in did not start");
        // The sign-in starts an activity for result; its intent is replayed into a real
        // AuthorizationManagementActivity, whose result is handed back to the main activity as if
        // the user had returned from it.
        ShadowActivity.IntentForResult request = main.getNextStartedActivityForResult();
        Activity authorize = Robolectric.buildActivity(AuthorizationManagementActivity.class, request.intent).setup().get();
        // setup() runs the authorization activity through its lifecycle, and waiting until it
        // finishes means its result intent has been set.
        app.until(authorize::isFinishing, "The sign-in did not finish");
        main.receiveResult(request.intent, Activity.RESULT_OK, shadowOf(authorize).getResultIntent());
        app.waitFor("Studio chat");
        // The account's projects show on home
        app.waitFor("Your projects");
        app.waitFor("Lakeside Cabin");

        app.click("Studio chat");
        app.waitFor("Lakeside Cabin");
        assertTrue(app.shows("Connected"));
        assertTrue(app.shows(" · Avery's desktop"));
        assertTrue(app.shows(" · Studio laptop"));
        assertTrue(app.shows("now"));
        assertTrue(app.shows("1 hr. ago"));
        app.activity.onBackPressed();

        app.click("Account");
        app.click("Sign out");
        app.waitFor("Signed out");
        // Signing out must hide the chat entry again.
        assertFalse(app.shows("Studio chat"));
    }
}
