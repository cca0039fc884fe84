package com.example.armodelviewer;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSensor;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import unnamed.StudioServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a user would and runs the steps given in the system property "steps":
 * steps separated by ";", each one of
 *   click:TEXT        clicks the visible view showing TEXT (or the nearest clickable parent), once it shows
 *   type:TEXT         types TEXT into the focused field (or the first field)
 *   type:HINT=TEXT    types TEXT into the field showing HINT
 *   back              presses Back
 *   wait:MILLIS       lets MILLIS pass (default 500)
 * The app is pointed at the local studio server (stubs/unnamed/StudioServer). What the app starts for a
 * result runs as on a device: its own activities (the sign-in's) run and answer; the photo picker
 * answers with the image files named in the system property "photos" (paths separated by ",").
 * The device has a rotation-vector sensor for the viewer's head input.
 * After the start and after each step it prints the visible views and saves target/screens/NN.png.
 * Run with: mvn -B -q test -Dtest=AppRun -Dsteps="click:About;back"
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {
    private Activity activity;
    private int screen;

    @Test
    public void run() throws Exception {
        // The app talks to the local studio server instead of the studio
        StudioServer server = StudioServer.start();
        System.setProperty("studio.url", server.url);
        try {
            steps();
        } finally {
            server.stop();
        }
    }

    private void steps() throws Exception {
        SensorManager sensors = (SensorManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.content.Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        pass(1000);
        show("start");
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            perform(step);
            show(step);
        }
    }

    private void perform(String step) throws Exception {
        int colon = step.indexOf(':');
        String verb = colon < 0 ? step : step.substring(0, colon);
        String arg = colon < 0 ? "" : step.substring(colon + 1);
        switch (verb) {
            case "click": {
                View view = await(arg);
                if (view == null) {
                    throw new IllegalArgumentException("No visible view shows \"" + arg + "\"");
                }
                while (!view.isClickable() && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                view.performClick();
                break;
            }
            case "type": {
                int eq = arg.indexOf('=');
                EditText field = eq < 0 ? field(root()) : (EditText) await(arg.substring(0, eq));
                if (field == null) {
                    throw new IllegalArgumentException("No field for \"" + arg + "\"");
                }
                field.setText(eq < 0 ? arg : arg.substring(eq + 1));
                break;
            }
            case "back":
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                break;
            case "wait":
                break;
            default:
                throw new IllegalArgumentException("Unknown step " + step);
        }
        pass(verb.equals("wait") && !arg.isEmpty() ? Long.parseLong(arg) : 500);
        answerResults();
    }

    // Runs what the app started for a result and hands the result back to it
    private void answerResults() throws Exception {
        ShadowActivity main = shadowOf(activity);
        for (ShadowActivity.IntentForResult request; (request = main.getNextStartedActivityForResult()) != null; ) {
            if (request.intent.getComponent() != null) {
                Activity started = Robolectric.buildActivity(Class.forName(request.intent.getComponent().getClassName())
                        .asSubclass(Activity.class), request.intent).setup().get();
                for (int t = 0; t < 200 && !started.isFinishing(); t++) {
                    pass(50);
                }
                main.receiveResult(request.intent, shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
            } else {
                ClipData picked = null;
                for (String path : System.getProperty("photos", "").split(",")) {
                    if (!path.isEmpty()) {
                        Uri uri = Uri.fromFile(new File(path).getAbsoluteFile());
                        if (picked == null) {
                            picked = ClipData.newRawUri("", uri);
                        } else {
                            picked.addItem(new ClipData.Item(uri));
                        }
                    }
                }
                Intent result = new Intent();
                result.setClipData(picked);
                main.receiveResult(request.intent, picked == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, result);
            }
            pass(500);
        }
    }

    // Lets real and looper time pass, so that background work and animations finish
    private void pass(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 50) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    // The visible view showing the text, once it shows (up to 20 s)
    private View await(String text) throws Exception {
        for (long end = System.currentTimeMillis() + 20_000; find(root(), text) == null && System.currentTimeMillis() < end; ) {
            pass(50);
            answerResults();
        }
        return find(root(), text);
    }

    private View root() {
        return activity.getWindow().getDecorView();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE || !AppDriver.shown(view)) {
            return null;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            if (text.contentEquals(textView.getText()) || (textView.getHint() != null && text.contentEquals(textView.getHint()))) {
                return view;
            }
        }
        if (text.contentEquals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // The views drawn last are on top
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static EditText field(View view) {
        if (view.findFocus() instanceof EditText) {
            return (EditText) view.findFocus();
        }
        if (view instanceof EditText && view.getVisibility() == View.VISIBLE) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = field(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void show(String step) throws Exception {
        System.out.println("== " + (++screen) + ": " + step);
        print(root(), "");
        View decor = root();
        decor.measure(View.MeasureSpec.makeMeasureSpec(decor.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(decor.getHeight(), View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, decor.getWidth(), decor.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, String.format("%02d.png", screen)))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        } else if (view instanceof TextView && ((TextView) view).getHint() != null) {
            line.append(" hint \"").append(((TextView) view).getHint()).append('"');
        }
        if (view.getContentDescription() != null) {
            line.append(" [").append(view.getContentDescription()).append(']');
        }
        if (view.isClickable()) {
            line.append(" (clickable)");
        }
        if (!view.isEnabled()) {
            line.append(" (disabled)");
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
