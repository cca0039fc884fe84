// Stand-in for the Compose node an indication is drawn on.
package unnamed;

public class InteractionTarget {
}
