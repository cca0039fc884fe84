// Stand-in for a dialog's shown value: its title and message.
package unnamed;

public class MessageDialogValue {
    public final String title;
    public final String message;

    public MessageDialogValue(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
