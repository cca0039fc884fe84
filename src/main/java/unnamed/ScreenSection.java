package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ScreenSection {
    public static ImageVector painter;

    public static final void LabeledSection(String label, int i, Function1 content, Function0 onClicked, Function0 onLongClicked, Composer composer, int i2) {
        composer.startRestartGroup(786107104);
        // Each parameter sets one of two bits: the higher when changed and the lower otherwise.
        // Label is 4/2, i is 32/16, content is 256/128, onClicked is 2048/1024 and onLongClicked
        // is 16384/8192.
        int i3 = i2 | (composer.changed(label) ? 4 : 2) | (composer.changedInt(i) ? 32 : 16)
                | (composer.changedInstance(content) ? 256 : 128) | (composer.changedInstance(onClicked) ? 2048 : 1024)
                | (composer.changedInstance(onLongClicked) ? 16384 : 8192);
        // 9362 = 2+16+128+1024+8192. Skipping requires every parameter to report unchanged, under
        // mask 0x2493.
        if (composer.shouldExecute(i3 & 1, (i3 & 0x2493) != 9362)) {
            SurfaceKt.Surface(null, null, 0L, 0L, null, ComposableLambdaCompose.rememberLambda(1492689284, new LabelContent(onClicked, onLongClicked, label, i, content), composer), composer, 1572864);
        } else {
            composer.skipToGroupEnd();
        }
        RequestHandle recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // The original arguments, including the incoming i2, are kept for restarting this
            // group.
            recomposeScopeEndRestartGroup.listener = new ScreenSectionUpdate(label, i, content, onClicked, onLongClicked, i2);
        }
    }
}
