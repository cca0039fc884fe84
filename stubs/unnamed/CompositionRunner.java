// Stand-in for Compose's Recomposer as its runner job's completion sees it.
package unnamed;

public class CompositionRunner {
    public final Object stateLock = new Object();
    public Throwable closeCause;
    public final RecomposerStateHolder state = new RecomposerStateHolder();
}
