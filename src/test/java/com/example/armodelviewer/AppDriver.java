package com.example.armodelviewer;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;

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
        view.performClick();
        idle();
    }

    void type(String text) {
        ((EditText) activity.getWindow().getDecorView().findFocus()).setText(text);
        idle();
    }

    void back() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE || !shown(view)) {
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

    // It has a size and lies at least partly within the window
    static boolean shown(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        return view.getWidth() > 0 && view.getHeight() > 0 && at[0] + view.getWidth() > 0 && at[1] + view.getHeight() > 0
                && at[0] < window.getWidth() && at[1] < window.getHeight();
    }
}
