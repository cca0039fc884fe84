/*
 * A menu action: invoked with a TextContextMenuScope, it launches the activity described by
 * resolveInfo through AppLauncher.instance. The label, the alwaysUse flag and a TextRange built
 * from the stored long are passed along, then the menu is closed.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LaunchAppAction implements Function1 {

    public final Context context;
    public final ResolveInfo resolveInfo;
    public final boolean alwaysUse;
    public final CharSequence label;
    public final long duration;

    public LaunchAppAction(Context context, ResolveInfo resolveInfo, boolean alwaysUse, CharSequence label, long duration) {
        super();

        this.context = context;
        this.resolveInfo = resolveInfo;
        this.alwaysUse = alwaysUse;
        this.label = label;
        this.duration = duration;
    }

    @Override
    public final Object invoke(Object menuScope) {
        TextContextMenuScope s = (TextContextMenuScope) menuScope;
        Boolean alwaysUse = this.alwaysUse;
        // The stored long is wrapped in a TextRange before it is handed to the launcher.
        TextRange range = new TextRange(this.duration);
        AppLauncher.instance.launch(this.context, this.resolveInfo, alwaysUse, this.label, range);
        // The menu closes only after launch returns. If launch throws, the menu stays open.
        s.close();
        return Unit.INSTANCE;
    }
}
