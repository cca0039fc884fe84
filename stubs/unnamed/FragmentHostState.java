// Stand-in for androidx.fragment's fragment controller: refresh() notes that its state is no
// longer saved, so fragment transactions may run again.
package unnamed;

public class FragmentHostState {
    public boolean stateSaved;

    public void refresh() {
        stateSaved = false;
    }
}
