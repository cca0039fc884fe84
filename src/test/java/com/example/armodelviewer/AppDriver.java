/*
 * Drives MainActivity under Robolectric. Waits poll a condition while moving both real time and
 * the looper clock. Lookups walk the window's view tree for a shown view whose text or content
 * description equals the given text. Clicks, typing, Back and permission answers each run the
 * looper afterwards, so their effects are visible to the next lookup.
 */
package com.example.armodelviewer;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts MainActivity and works its screens as a user does: waits for a text to show, taps it, types, goes
 * back. What arrives from the studio server, a background dispatcher or the camera is waited for, up to a
 * deadline, while the main looper runs.
 */
final class AppDriver {
    final MainActivity activity;

    AppDriver() {
        // setup() takes the activity through create, start, resume and visible, so its views are
        // attached before any lookup.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    // Runs what the main looper has due now
    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Lets real time and the main looper's clock run together until done
    static void until(BooleanSupplier done, String failure) {
        // Checks done before each 10 ms step and fails after about 20 seconds of real time; the
        // sleep lets background threads progress, and idleFor moves the looper clock by the same
        // 10 ms so delayed messages come due.
        for (long end = System.currentTimeMillis() + 20_000; !done.getAsBoolean(); ) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError(failure);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    void waitFor(String text) {
        waitFor(text, 1);
    }

    void waitFor(String text, int views) {
        // Counts matches on every poll, so waitFor(text, 2) waits until two distinct views show
        // the text at the same time.
        until(() -> count(activity.getWindow().getDecorView(), text) >= views, "Fewer than " + views + " views show " + text);
    }

    View find(String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    boolean shows(String text) {
        return find(text) != null;
    }

    void click(String text) {
        waitFor(text);
        View view = find(text);
        // Climbs from the matching view, often a text node, to its nearest clickable ancestor and
        // clicks that, so tapping a label inside a button clicks the button.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        if (!view.isEnabled()) {
            throw new AssertionError(text + " is disabled");
        }
        view.performClick();
        idle();
    }

    void type(String text) {
        View decor = activity.getWindow().getDecorView();
        // Waits for any EditText to hold the focus, then replaces its whole text with setText
        // instead of sending keys.
        until(() -> decor.findFocus() instanceof EditText, "No field has the focus");
        ((EditText) decor.findFocus()).setText(text);
        idle();
    }

    // Answers the permission request that the app is waiting on, as the user does in the system's dialog
    void answerPermission(boolean allow) {
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // The one-element array lets the lambda keep the request it took;
        // getNextStartedActivityForResult removes that request from the queue, so one that is not
        // about permissions is used up and then fails the check below.
        until(() -> (started[0] = shadowOf(activity).getNextStartedActivityForResult()) != null, "No permission request is waiting");
        ShadowActivity.IntentForResult request = started[0];
        if (!PackageManager.ACTION_REQUEST_PERMISSIONS.equals(request.intent.getAction())) {
            throw new AssertionError("No permission request is waiting");
        }
        answer(activity, request, allow);
        idle();
    }

    // The user's answer to the request, as the system's dialog gives it (allowed, the permission is granted first)
    static void answer(Activity activity, ShadowActivity.IntentForResult request, boolean allow) {
        String[] permissions = request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        ShadowApplication application = shadowOf(activity.getApplication());
        // A new int array is all zeros, which is PERMISSION_GRANTED, so only the deny branch needs
        // to fill it.
        int[] results = new int[permissions.length];
        if (allow) {
            // The grant or denial is recorded on the application before the result is delivered,
            // so a permission check made while handling the result sees the answer.
            application.grantPermissions(permissions);
        } else {
            application.denyPermissions(permissions);
            java.util.Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    void back() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    static View find(View view, String text) {
        // A view that is invisible or gone, has zero size or lies wholly off the window hides its
        // whole subtree from the search.
        if (view.getVisibility() != View.VISIBLE || !shown(view)) {
            return null;
        }
        if ((view instanceof TextView && text.contentEquals(((TextView) view).getText()))
                || text.contentEquals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // The last child, drawn on top in the default order, is tried first.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // It has a size and lies at least partly within the window
    static boolean shown(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        // For example, a 100×50 view at x = -100 has its right edge at 0 and is not shown, while
        // at x = -99 one column lies in the window.
        return view.getWidth() > 0 && view.getHeight() > 0 && at[0] + view.getWidth() > 0 && at[1] + view.getHeight() > 0
                && at[0] < window.getWidth() && at[1] < window.getHeight();
    }

    // How many views show the text
    static int count(View view, String text) {
        // find returns the view itself only when that view matches; a match deeper down is counted
        // by the recursion below instead.
        int found = find(view, text) == view ? 1 : 0;
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE && shown(view)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found += count(((ViewGroup) view).getChildAt(i), text);
            }
        }
        return found;
    }
}
