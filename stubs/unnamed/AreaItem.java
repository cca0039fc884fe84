// Stand-in for an unidentified library dialog's choice: its id.
package unnamed;

public final class AreaItem {
    public final String id;

    public AreaItem(String id) {
        this.id = id;
    }
}
