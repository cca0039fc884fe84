// Stand-in for a dialog's shown value (generated name): its title and message.
package unnamed;

public class g6 {
    public final String title;
    public final String message;

    public g6(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
