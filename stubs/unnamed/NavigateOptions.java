// Stand-in for navigation's NavOptionsBuilder: animations, and what to pop before navigating.
package unnamed;

public final class NavigateOptions {
    public final OptionsBuilder builder = new OptionsBuilder();
    public int popUpToId = -1;
    public boolean popInclusive;
    public boolean saveState;
    public boolean launchSingleTop;

    public void popUpTo(int id) {
        popUpToId = id;
    }
}
