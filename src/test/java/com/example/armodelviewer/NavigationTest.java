package com.example.armodelviewer;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.BackStackEntry;
import unnamed.DestinationGraph;
import unnamed.DispatchLambda;
import unnamed.LifecycleCameraSession;
import unnamed.NavigationController;
import unnamed.NavigatorHolder;
import unnamed.RouteGraphBuilder;
import unnamed.ValueSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    @Test
    public void graphRoutesTakeTheirArgumentsAndBackReturns() {
        NavigationController controller = new NavigationController();
        NavigatorHolder navigator = new NavigatorHolder(controller);
        RouteGraphBuilder graph = new RouteGraphBuilder("home");
        new DispatchLambda(navigator, new ValueSupplier(0), 23).invoke(graph);
        controller.graph = graph.graph;
        controller.navigate("home");

        controller.navigate("tour?page=3");
        assertEquals(3, controller.currentEntry().arguments.getInt("page"));
        controller.navigate("tour");
        assertEquals(0, controller.currentEntry().arguments.getInt("page"));
        navigator.openDesign("https://studio.example.com/designs/d1/chair.glb", true);
        BackStackEntry design = controller.currentEntry();
        assertEquals("https://studio.example.com/designs/d1/chair.glb", design.arguments.getString("modelUrl"));
        assertTrue(design.arguments.getBoolean("recent"));
        controller.navigate("ar/" + Uri.encode("http://h/x.glb"));
        assertFalse(controller.currentEntry().arguments.getBoolean("recent"));

        // Options of kind 26: a graph the current route is not in pops back to the start destination
        controller.navigate("remote/chat", new DispatchLambda(new DestinationGraph("remote"), navigator, 26));
        assertEquals(2, controller.entries().size());
        assertEquals("remote/chat", controller.currentDestination().route);
        assertTrue(controller.popBackStack());
        assertEquals("home", controller.currentDestination().route);
        assertFalse(controller.popBackStack());
    }

    @Test
    public void screensOpenFromHomeAndBackReturns() {
        AppDriver app = new AppDriver();
        app.click("Take the tour");
        assertTrue(app.shows("Next"));
        app.back();
        app.click("Scan QR code");
        assertTrue(app.shows("Back"));
        app.back();
        assertTrue(app.shows("No recent previews"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theScannerRefusesPlainTextAndOpensADesignLink() throws Exception {
        AppDriver app = new AppDriver();
        app.click("Scan QR code");
        LifecycleCameraSession.frame = qrCode("Meet at the studio");
        app.waitFor("That code isn't a design link: Meet at the studio");
        LifecycleCameraSession.frame = qrCode(HomeTest.LINK);
        app.until(() -> !app.shows("Point your camera at the QR code on your screen"), "The design link did not open");
        LifecycleCameraSession.frame = null;
        assertTrue(app.shows("Connecting to Studio") || app.shows("Couldn't open this design"));
    }

    static Bitmap qrCode(String text) throws Exception {
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap frame = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.LTGRAY);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) {
                frame.setPixel(x + 40, y, code.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return frame;
    }
}
