package com.example.armodelviewer;

import android.Manifest;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import dev.romainguy.kotlin.math.Float3;
import dev.romainguy.kotlin.math.Quaternion;
import unnamed.LightNode;
import unnamed.ModelNode;
import unnamed.RecentEntry;
import unnamed.SceneNode;
import unnamed.SceneSurface;
import unnamed.StudioServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DesignScreenTest {
    static final String RATIONALE = "Lumora AR uses the camera to place your design in the room around you.";

    final StudioServer server;
    final AppDriver app = new AppDriver();

    public DesignScreenTest() throws Exception {
        server = StudioServer.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void aDesignDownloadsWithProgressCancelsAndIsTriedAgainOnceTheServerHasIt() throws Exception {
        try (ServerSocket slow = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // Half the file, then nothing more
            Thread half = new Thread(() -> {
                try (Socket socket = slow.accept()) {
                    BufferedReader request = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                    for (String line = request.readLine(); line != null && !line.isEmpty(); line = request.readLine()) {
                        // the request's head
                    }
                    OutputStream out = socket.getOutputStream();
                    out.write("HTTP/1.1 200 OK\r\nContent-Length: 2048\r\n\r\n".getBytes());
                    out.write(new byte[1024]);
                    out.flush();
                    Thread.sleep(20_000);
                } catch (Exception e) {
                    // the download was cancelled
                }
            });
            half.setDaemon(true);
            half.start();
            open("http://127.0.0.1:" + slow.getLocalPort() + "/designs/big.glb");
            app.waitFor("50%");
            assertTrue(app.shows("Downloading design"));
            assertTrue(app.shows("1.0 KB of 2.0 KB"));
            app.click("Cancel");
            assertTrue(app.shows("Open from link"));
        }

        String link = server.url + "/designs/p-new.glb";
        open(link);
        app.waitFor("Couldn't open this design");
        assertTrue(app.shows("Server error (404). Please try again later."));
        server.designs.put("p-new", StudioServer.room("New Room"));
        app.click("Try again");
        app.waitFor("3D");
        RecentEntry recent = (RecentEntry) HomeTest.list().get(0);
        assertEquals(link, recent.id);
        assertTrue(recent.sizeBytes > 0);
    }

    @Test
    public void theDesignShowsIn3dWithItsModelMainLightAndImageBasedLight() throws Exception {
        open(server.url + "/designs/p-loft.glb");
        app.waitFor("3D scene");
        SceneSurface scene = (SceneSurface) app.find("3D scene");
        app.until(() -> node(scene, ModelNode.class) != null, "No model node");
        ModelNode model = (ModelNode) node(scene, ModelNode.class);
        assertTrue(scene.renderer.scene.hasEntity(model.getEntity()));
        assertNotEquals(0, model.instance.getAsset().getFirstEntityByName("sofa"));
        assertNotNull(node(scene, LightNode.class));
        assertNotNull(scene.renderer.indirectLight);
    }

    @Test
    public void arNeedsTheCameraAndFallsBackTo3dWhenRefusedOrWhenItStops() throws Exception {
        open(server.url + "/designs/p-loft.glb");
        app.waitFor("3D scene");
        app.click("AR");
        assertTrue(app.shows(RATIONALE));
        app.click("Allow camera");
        Intent settings = shadowOf(app.activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertTrue(app.shows("3D scene"));

        shadowOf(app.activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        app.click("AR");
        app.waitFor("Move your phone slowly to find the floor");
        shadowOf(app.activity.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        app.waitFor("AR stopped working");
        app.click("View in 3D instead");
        assertTrue(app.shows("3D scene"));
    }

    @Test
    public void theDesignIsPlacedOnTheFoundFloorAndMovedScaledAndTurnedByGestures() throws Exception {
        shadowOf(app.activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        open(server.url + "/designs/p-loft.glb");
        app.waitFor("3D scene");
        app.click("AR");
        app.waitFor("Tap a surface to place your design");
        SceneSurface scene = (SceneSurface) app.find("AR scene");
        // The floor is drawn
        assertTrue(scene.renderer.scene.getEntityCount() > 0);
        float x = scene.getWidth() / 2f;
        float y = scene.getHeight() / 2f;
        touch(scene, MotionEvent.ACTION_DOWN, x, y);
        touch(scene, MotionEvent.ACTION_UP, x, y);
        app.waitFor("Drag to move \u00b7 Pinch to scale \u00b7 Twist to rotate");
        ModelNode model = (ModelNode) node(scene, ModelNode.class);
        Float3 placed = model.getPosition();

        touch(scene, MotionEvent.ACTION_DOWN, x, y);
        touch(scene, MotionEvent.ACTION_MOVE, x, y + 20);
        touch(scene, MotionEvent.ACTION_UP, x, y + 20);
        assertNotEquals(placed, model.getPosition());

        touch(scene, MotionEvent.ACTION_DOWN, x - 60, y);
        touch(scene, MotionEvent.ACTION_POINTER_DOWN | 1 << 8, x - 60, y, x + 60, y);
        touch(scene, MotionEvent.ACTION_MOVE, x - 100, y, x + 100, y);
        touch(scene, MotionEvent.ACTION_MOVE, x - 140, y, x + 140, y);
        assertTrue(model.getScale().getX() > 1f);
        touch(scene, MotionEvent.ACTION_MOVE, x - 140, y - 40, x + 140, y + 40);
        touch(scene, MotionEvent.ACTION_POINTER_UP | 1 << 8, x - 140, y - 40, x + 140, y + 40);
        touch(scene, MotionEvent.ACTION_UP, x - 140, y - 40);
        assertNotEquals(new Quaternion(0f, 0f, 0f, 1f), model.getQuaternion());
    }

    void open(String link) {
        app.click("Open from link");
        app.type(link);
        app.click("Open");
    }

    static SceneNode node(SceneSurface scene, Class<?> kind) {
        for (SceneNode node : scene.nodes) {
            if (kind.isInstance(node)) {
                return node;
            }
        }
        return null;
    }

    static long downTime;

    void touch(View view, int action, float... points) {
        if ((action & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN) {
            downTime = SystemClock.uptimeMillis();
        }
        int count = points.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = points[i * 2];
            coords[i].y = points[i * 2 + 1];
            coords[i].pressure = 1f;
            coords[i].size = 1f;
        }
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, count, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        if (action == MotionEvent.ACTION_UP) {
            app.idle();
        }
    }
}
