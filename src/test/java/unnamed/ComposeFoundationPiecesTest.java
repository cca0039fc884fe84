package unnamed;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ComposeFoundationPiecesTest {
    static long pack(int a, int b) {
        return ((long) a << 32) | (b & 0xffffffffL);
    }

    @Test
    public void anchoredPopupCentresAboveTheAnchorWithinTheWindow() {
        AnchoredPopupPositioner positioner = new AnchoredPopupPositioner(8);
        long window = pack(400, 800);
        assertEquals(pack(90, 100 - 48 - 8), positioner.calculatePosition(new AnchorBounds(100, 100, 140, 140), window, LayoutDirection.Ltr, pack(60, 48)));
        // No room above: below the anchor
        assertEquals(pack(90, 100 + 8), positioner.calculatePosition(new AnchorBounds(100, 50, 140, 100), window, LayoutDirection.Ltr, pack(60, 48)));
        // Past the left or right edge: aligned with the anchor's edge
        assertEquals(pack(0, 44), positioner.calculatePosition(new AnchorBounds(0, 100, 20, 140), window, LayoutDirection.Ltr, pack(60, 48)));
        assertEquals(pack(340, 44), positioner.calculatePosition(new AnchorBounds(380, 100, 400, 140), window, LayoutDirection.Ltr, pack(60, 48)));
    }
}
