package com.example.armodelviewer;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.input.InputManager;
import android.net.Uri;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.InputDeviceBuilder;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlinx.coroutines.CoroutineScopeKt;
import unnamed.ApprovalPreviewUi;
import unnamed.AuthSessionManager;
import unnamed.BrowserConnection;
import unnamed.PreviewFileCache;
import unnamed.RemoteChatStore;
import unnamed.SentPhotoCache;
import unnamed.StudioServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a user would and runs the steps given in the system property "steps":
 * steps separated by ";", each one of
 *   click:TEXT        clicks the visible view showing TEXT (or the nearest clickable parent), once it shows;
 *                     fails on a disabled one
 *   type:TEXT         types TEXT into the focused field (or the first field)
 *   type:HINT=TEXT    types TEXT into the field showing HINT
 *   back              presses Back
 *   wait:MILLIS       lets MILLIS pass (default 500)
 *   allow, deny       answers the permission request, once it is made (allow grants the permission first); as on
 *                     a phone, after a permission's first denial the app may show its rationale, after the second not
 *   tap:X,Y           touches the window at pixel X,Y and lets go
 *   drag:X1,Y1,X2,Y2  touches X1,Y1, moves to X2,Y2 over half a second and lets go
 *   hold:TEXT,MILLIS  presses the middle of the view showing TEXT for MILLIS
 *   key:NAME,MILLIS   holds the key with the KeyEvent code NAME (KEYCODE_W, KEYCODE_BUTTON_A) for MILLIS
 *   turn:HEADING,PITCH turns the phone over half a second to the compass HEADING and the PITCH above level (degrees)
 *   stick:X,Y,Z,RZ,MILLIS holds the gamepad's sticks at those axis values (-1 to 1) for MILLIS, then lets them go
 *   restart           ends the app as its process would end (its files and preferences stay) and starts it
 * The app is pointed at the local studio server (stubs/unnamed/StudioServer). What the app starts for a
 * result runs as on a device: its own activities (the sign-in's) run and answer; the photo picker
 * answers with the image files named in the system property "photos" (paths separated by ",").
 * The device has a rotation-vector sensor that reports the phone's pose (upright at heading 0 until a turn)
 * while the app listens, and a gamepad; its camera sees the image file named in the system property "camera"
 * (read by stubs/unnamed/LifecycleCameraSession).
 * Touches, keys and sticks reach the activity's window as a device delivers them.
 * After the start and after each step it prints what the app handed to the phone meanwhile (activities
 * started for no result, toasts, clipboard text), the requested orientation and hidden system bars, the
 * visible views with their place and size in window pixels, and saves target/screens/NN.png.
 * Run with: mvn -B -q test -Dtest=AppRun -Dsteps="click:About;back"
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {
    private ActivityController<MainActivity> controller;
    private Activity activity;
    private ShadowActivity.IntentForResult permissionRequest;
    private long downTime;
    private int screen;
    // The intents started for a result, which the started activities' list also holds
    private final Set<Intent> forResult = Collections.newSetFromMap(new IdentityHashMap<>());
    private int toastsSeen;
    private String clipboardText;
    private final Map<String, Integer> denials = new HashMap<>();
    private SensorManager sensors;
    private Sensor rotation;
    private float heading, pitch;
    private static final int GAMEPAD = 7;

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
        android.app.Application application = org.robolectric.RuntimeEnvironment.getApplication();
        sensors = application.getSystemService(SensorManager.class);
        rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR);
        shadowOf(sensors).addSensor(rotation);
        // A gamepad's two sticks, each axis from -1 to 1 with a small flat region at the centre
        InputDeviceBuilder gamepad = InputDeviceBuilder.newBuilder().setId(GAMEPAD).setName("Gamepad")
                .setSources(InputDevice.SOURCE_GAMEPAD | InputDevice.SOURCE_JOYSTICK);
        for (int axis : new int[]{MotionEvent.AXIS_X, MotionEvent.AXIS_Y, MotionEvent.AXIS_Z, MotionEvent.AXIS_RZ}) {
            gamepad.addMotionRange(axis, InputDevice.SOURCE_JOYSTICK, -1f, 1f, 0.06f, 0.004f, 0f);
        }
        shadowOf(application.getSystemService(InputManager.class)).addInputDevice(gamepad.build());
        start();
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

    private void start() throws InterruptedException {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        pass(1000);
    }

    private void perform(String step) throws Exception {
        int colon = step.indexOf(':');
        String verb = colon < 0 ? step : step.substring(0, colon);
        String arg = colon < 0 ? "" : step.substring(colon + 1);
        String[] args = arg.split(",");
        switch (verb) {
            case "click": {
                View view = shown(arg);
                while (!view.isClickable() && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                if (!view.isEnabled()) {
                    throw new IllegalStateException("\"" + arg + "\" is disabled");
                }
                view.performClick();
                break;
            }
            case "allow":
            case "deny": {
                for (long end = System.currentTimeMillis() + 20_000; permissionRequest == null && System.currentTimeMillis() < end; ) {
                    pass(50);
                    answerResults();
                }
                if (permissionRequest == null) {
                    throw new IllegalStateException("No permission request is waiting");
                }
                if (verb.equals("deny")) {
                    for (String permission : permissionRequest.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)) {
                        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(permission,
                                denials.merge(permission, 1, Integer::sum) == 1);
                    }
                }
                AppDriver.answer(activity, permissionRequest, verb.equals("allow"));
                permissionRequest = null;
                break;
            }
            case "tap":
                touch(MotionEvent.ACTION_DOWN, Float.parseFloat(args[0]), Float.parseFloat(args[1]));
                pass(100);
                touch(MotionEvent.ACTION_UP, Float.parseFloat(args[0]), Float.parseFloat(args[1]));
                break;
            case "drag": {
                float x1 = Float.parseFloat(args[0]), y1 = Float.parseFloat(args[1]);
                float x2 = Float.parseFloat(args[2]), y2 = Float.parseFloat(args[3]);
                touch(MotionEvent.ACTION_DOWN, x1, y1);
                for (int i = 1; i <= 10; i++) {
                    pass(50);
                    touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
                }
                touch(MotionEvent.ACTION_UP, x2, y2);
                break;
            }
            case "hold": {
                int comma = arg.lastIndexOf(',');
                View view = shown(arg.substring(0, comma));
                int[] at = new int[2];
                view.getLocationInWindow(at);
                float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
                touch(MotionEvent.ACTION_DOWN, x, y);
                pass(Long.parseLong(arg.substring(comma + 1)));
                touch(MotionEvent.ACTION_UP, x, y);
                break;
            }
            case "key": {
                int code = KeyEvent.class.getField(args[0]).getInt(null);
                boolean button = KeyEvent.isGamepadButton(code);
                int source = button ? InputDevice.SOURCE_GAMEPAD : InputDevice.SOURCE_KEYBOARD;
                int device = button ? GAMEPAD : KeyCharacterMap.VIRTUAL_KEYBOARD;
                long down = SystemClock.uptimeMillis();
                root().dispatchKeyEvent(new KeyEvent(down, down, KeyEvent.ACTION_DOWN, code, 0, 0, device, 0, 0, source));
                pass(Long.parseLong(args[1]));
                root().dispatchKeyEvent(new KeyEvent(down, SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, code, 0, 0,
                        device, 0, 0, source));
                break;
            }
            case "turn": {
                float fromHeading = heading, fromPitch = pitch;
                float toHeading = Float.parseFloat(args[0]), toPitch = Float.parseFloat(args[1]);
                for (int i = 1; i <= 10; i++) {
                    heading = fromHeading + (toHeading - fromHeading) * i / 10;
                    pitch = fromPitch + (toPitch - fromPitch) * i / 10;
                    pass(50);
                }
                break;
            }
            case "stick":
                stick(Float.parseFloat(args[0]), Float.parseFloat(args[1]), Float.parseFloat(args[2]), Float.parseFloat(args[3]));
                pass(Long.parseLong(args[4]));
                stick(0f, 0f, 0f, 0f);
                break;
            case "restart":
                controller.pause().stop().destroy();
                forget();
                permissionRequest = null;
                start();
                break;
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
    }

    // A finger on the window at x,y (window pixels), as the device's touch screen reports it
    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        if (action == MotionEvent.ACTION_DOWN) {
            downTime = now;
        }
        MotionEvent event = MotionEvent.obtain(downTime, now, action, x, y, 0);
        event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        root().dispatchTouchEvent(event);
        event.recycle();
    }

    // The gamepad's sticks at these axis values, as the gamepad reports a change
    private void stick(float x, float y, float z, float rz) {
        MotionEvent.PointerProperties properties = new MotionEvent.PointerProperties();
        MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
        coords.setAxisValue(MotionEvent.AXIS_X, x);
        coords.setAxisValue(MotionEvent.AXIS_Y, y);
        coords.setAxisValue(MotionEvent.AXIS_Z, z);
        coords.setAxisValue(MotionEvent.AXIS_RZ, rz);
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 1, new MotionEvent.PointerProperties[]{properties},
                new MotionEvent.PointerCoords[]{coords}, 0, 0, 1f, 1f, GAMEPAD, 0, InputDevice.SOURCE_JOYSTICK, 0);
        // Robolectric gives an event the device set on it rather than the one its id names
        shadowOf(event).setDevice(InputDevice.getDevice(GAMEPAD));
        root().dispatchGenericMotionEvent(event);
        event.recycle();
    }

    // The rotation vector sensor's report of the phone's pose: a phone held upright (screen to the user) facing
    // north, turned about the world's up axis to the compass heading and tilted up by the pitch; the rotation from
    // the phone's axes to east-north-up as a unit quaternion x, y, z, w, then the heading's accuracy
    private void reportPose() {
        double turn = Math.toRadians(-heading) / 2, tilt = Math.toRadians(90 + pitch) / 2;
        float[] values = {(float) (Math.cos(turn) * Math.sin(tilt)), (float) (Math.sin(turn) * Math.sin(tilt)),
                (float) (Math.sin(turn) * Math.cos(tilt)), (float) (Math.cos(turn) * Math.cos(tilt)), 0f};
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(rotation).setValues(values)
                .setTimestamp(SystemClock.elapsedRealtimeNanos()).setAccuracy(SensorManager.SENSOR_STATUS_ACCURACY_HIGH).build(), rotation);
    }

    // What the app keeps only in memory (its singletons and caches) is gone with its process
    private static void forget() throws Exception {
        RemoteChatStore store = RemoteChatStore.Companion.getInstance();
        if (store != null) {
            CoroutineScopeKt.cancel(store.getScope(), null);
        }
        RemoteChatStore.Companion.setInstance(null);
        SentPhotoCache.instance = null;
        field(AuthSessionManager.class, "instance").set(null, null);
        field(BrowserConnection.class, "browserState").set(null, null);
        ((Map<?, ?>) field(PreviewFileCache.class, "paths").get(field(ApprovalPreviewUi.class, "previewFileCache").get(null))).clear();
    }

    private static Field field(Class<?> owner, String name) throws NoSuchFieldException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    // Runs what the app started for a result and hands the result back to it; a permission request
    // waits for the step that answers it
    private void answerResults() throws Exception {
        ShadowActivity main = shadowOf(activity);
        for (ShadowActivity.IntentForResult request; (request = main.getNextStartedActivityForResult()) != null; ) {
            // An activity started for no result (request code -1) gets no answer: a started: line tells of it
            if (request.requestCode < 0) {
                continue;
            }
            forResult.add(request.intent);
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(request.intent.getAction())) {
                permissionRequest = request;
                continue;
            }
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

    // What the app handed to the phone since the last step: the activities it started for no result (those
    // started for one have been answered), its toasts and the clipboard's text when it changed
    private void printHanded() throws Exception {
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (!forResult.remove(started)) {
                System.out.println("started: " + describe(started));
            }
        }
        List<Toast> toasts = shadowOf(activity.getApplication()).getShownToasts();
        for (; toastsSeen < toasts.size(); toastsSeen++) {
            System.out.println("toast: " + field(ShadowToast.class, "text").get(Shadow.extract(toasts.get(toastsSeen))));
        }
        ClipData clip = activity.getApplication().getSystemService(ClipboardManager.class).getPrimaryClip();
        String text = clip == null || clip.getItemCount() == 0 ? null : String.valueOf(clip.getItemAt(0).getText());
        if (!Objects.equals(text, clipboardText)) {
            clipboardText = text;
            System.out.println("clipboard: " + text);
        }
    }

    // An intent's action, data, type and text; a chooser's title and the intent it offers
    private static String describe(Intent intent) {
        StringBuilder text = new StringBuilder(String.valueOf(intent.getAction()));
        for (Object part : new Object[]{intent.getDataString(), intent.getType()}) {
            if (part != null) {
                text.append(' ').append(part);
            }
        }
        if (intent.getCharSequenceExtra(Intent.EXTRA_TEXT) != null) {
            text.append(" \"").append(intent.getCharSequenceExtra(Intent.EXTRA_TEXT)).append('"');
        }
        if (Intent.ACTION_CHOOSER.equals(intent.getAction())) {
            text.append(" \"").append(intent.getCharSequenceExtra(Intent.EXTRA_TITLE)).append("\": ")
                    .append(describe(intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class)));
        }
        return text.toString();
    }

    // Lets real and looper time pass, so that background work and animations finish
    private void pass(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 50) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            reportPose();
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

    private View shown(String text) throws Exception {
        View view = await(text);
        if (view == null) {
            throw new IllegalArgumentException("No visible view shows \"" + text + "\"");
        }
        return view;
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
        answerResults();
        System.out.println("== " + (++screen) + ": " + step);
        printHanded();
        View decor = root();
        decor.measure(View.MeasureSpec.makeMeasureSpec(decor.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(decor.getHeight(), View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, decor.getWidth(), decor.getHeight());
        String window = activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED ? ""
                : "orientation: " + ORIENTATIONS[activity.getRequestedOrientation()];
        WindowInsetsController insets = activity.getWindow().getInsetsController();
        if (insets != null && (insets.getRequestedVisibleTypes() & WindowInsets.Type.systemBars()) == 0) {
            window += (window.isEmpty() ? "" : ", ") + "system bars hidden";
        }
        if (!window.isEmpty()) {
            System.out.println(window);
        }
        print(decor, "");
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, String.format("%02d.png", screen)))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    // ActivityInfo.SCREEN_ORIENTATION_* by value
    private static final String[] ORIENTATIONS = {"landscape", "portrait", "user", "behind", "sensor", "nosensor",
            "sensorLandscape", "sensorPortrait", "reverseLandscape", "reversePortrait", "fullSensor", "userLandscape",
            "userPortrait", "fullUser", "locked"};

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        Class<?> kind = view.getClass();
        while (kind.isAnonymousClass()) {
            kind = kind.getSuperclass();
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        StringBuilder line = new StringBuilder(indent).append(kind.getSimpleName())
                .append(" @").append(at[0]).append(',').append(at[1]).append(' ').append(view.getWidth()).append('x').append(view.getHeight());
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
