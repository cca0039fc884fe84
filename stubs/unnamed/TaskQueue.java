// Stand-in for ML Kit's task queue: runs the tasks submitted to it one after another, each on its executor.
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class TaskQueue {
    private final ArrayDeque<Runnable> waiting = new ArrayDeque<>();
    private boolean busy;

    public TaskQueue(int kind) {
    }

    public void submit(Runnable task, Executor executor) {
        Runnable start = () -> start(task, executor);
        synchronized (this) {
            if (busy) {
                waiting.add(start);
                return;
            }
            busy = true;
        }
        start.run();
    }

    private void start(Runnable task, Executor executor) {
        try {
            executor.execute(() -> {
                try {
                    task.run();
                } finally {
                    next();
                }
            });
        } catch (RuntimeException e) {
            next();
            throw e;
        }
    }

    private void next() {
        Runnable start;
        synchronized (this) {
            start = waiting.poll();
            if (start == null) {
                busy = false;
                return;
            }
        }
        start.run();
    }
}
