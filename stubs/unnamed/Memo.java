// Stand-in for a memoised computation: the state it depends on.
package unnamed;

public final class Memo {
    public SceneRenderer dependency;
}
