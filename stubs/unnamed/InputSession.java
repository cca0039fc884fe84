// Stand-in for Compose's platform text input session.
package unnamed;

public class InputSession {
}
