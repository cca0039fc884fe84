// Stand-in for Compose foundation's process-text launcher: starts the chosen app's ACTION_PROCESS_TEXT
// activity on the selected part of the text.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

public final class AppLauncher {
    public static final AppLauncher instance = new AppLauncher();

    public void launch(Context context, ResolveInfo resolveInfo, Boolean editable, CharSequence text, TextRange selection) {
        int start = TextRange.getStart(selection.packedValue);
        int end = TextRange.getEnd(selection.packedValue);
        Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
                .putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, !editable)
                .setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name)
                .putExtra(Intent.EXTRA_PROCESS_TEXT, text.subSequence(Math.min(start, end), Math.max(start, end)));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
