// Stand-in for Compose runtime's Recomposer.Companion.removeRunning: a recomposer's entry leaves the
// running set.
package unnamed;

public final class RunningHostRegistry {
    public static void remove(Object info) {
        while (true) {
            LinkedSet current = (LinkedSet) RecompositionHost.runningHosts.get();
            LinkedSet updated = current.remove(info);
            if (current == updated || RecompositionHost.runningHosts.compareAndSet(current, updated)) {
                return;
            }
        }
    }
}
