// Stand-in for androidx.fragment's FragmentActivity as its listeners reach it: the fragment host.
package unnamed;

public class ConfigOwner extends OwnerHolder {
    public final FragmentHostState host = new FragmentHostState();
}
