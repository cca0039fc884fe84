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

import static org.robolectric.Shadows.shadowOf;

/** Starts MainActivity and works its screens as a user does: find a text, tap it, type, go back. */
final class AppDriver {
    final MainActivity activity;

    AppDriver() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    View find(String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    boolean shows(String text) {
        return find(text) != null;
    }

    void click(String text) {
        View view = find(text);
        if (view == null) {
            throw new AssertionError("No view shows " + text);
        }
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
        ((EditText) activity.getWindow().getDecorView().findFocus()).setText(text);
        idle();
    }

    // Answers the permission request that the app is waiting on, as the user does in the system's dialog
    void answerPermission(boolean allow) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        for (long end = System.currentTimeMillis() + 10_000; request == null && System.currentTimeMillis() < end; ) {
            idle();
            request = shadowOf(activity).getNextStartedActivityForResult();
        }
        if (request == null || !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(request.intent.getAction())) {
            throw new AssertionError("No permission request is waiting");
        }
        String[] permissions = request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        ShadowApplication application = shadowOf(activity.getApplication());
        int[] results = new int[permissions.length];
        if (allow) {
            application.grantPermissions(permissions);
        } else {
            application.denyPermissions(permissions);
            java.util.Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        idle();
    }

    void back() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if ((view instanceof TextView && text.contentEquals(((TextView) view).getText()))
                || text.contentEquals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
