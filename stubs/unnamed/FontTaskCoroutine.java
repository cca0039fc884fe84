// Stand-in for the coroutine that runs Compose's async typeface task: the first font that loads wins.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FontTaskCoroutine implements Function2 {
    public final AsyncFontTask task;

    public FontTaskCoroutine(AsyncFontTask task, Object continuation, int kind) {
        this.task = task;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        for (Object font : task.fonts) {
            try {
                Object typeface = task.loader.load((FontEntry) font);
                if (typeface != null) {
                    task.current = typeface;
                    break;
                }
            } catch (RuntimeException e) {
                // The next font is tried
            }
        }
        task.onLoaded.invoke(task.current);
        return Unit.INSTANCE;
    }
}
