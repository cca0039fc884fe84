package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ScreenSection {
    public static ImageVector painter;

    public static final void LabeledSection(String label, int value, Function1 content, Function0 onClicked, Function0 onLongClicked, Composer composer, int changed) {
        composer.startRestartGroup(786107104);
        // Each parameter sets one of two bits: the higher when changed and the lower otherwise.
        // Label is 4/2, value is 32/16, content is 256/128, onClicked is 2048/1024 and onLongClicked
        // is 16384/8192.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changedInt(value) ? 32 : 16)
                | (composer.changedInstance(content) ? 256 : 128) | (composer.changedInstance(onClicked) ? 2048 : 1024)
                | (composer.changedInstance(onLongClicked) ? 16384 : 8192);
        // 9362 = 2+16+128+1024+8192. Skipping requires every parameter to report unchanged, under
        // mask 0x2493.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            SurfaceKt.Surface(null, null, 0L, 0L, null, ComposableLambdaCompose.rememberLambda(1492689284, new LabelContent(onClicked, onLongClicked, label, value, content), composer), composer, 1572864);
        } else {
            composer.skipToGroupEnd();
        }
        RequestHandle recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // The original arguments, including the incoming changed, are kept for restarting this
            // group.
            recomposeScopeEndRestartGroup.listener = new ScreenSectionUpdate(label, value, content, onClicked, onLongClicked, changed);
        }
    }
}
