/*
 * Two shared button slots built once when the class loads; secondaryButton is the very same object
 * as RecentDesignsKt.ComposableLambdaA.
 */
package unnamed;

/** The welcome card's buttons: take the tour, and close. */
public final class WelcomeLambdas {
    public static final ComposableSlot primaryButton = new ComposableSlot(-1203412215, new ScreenComposer(18), false);
    public static final ComposableSlot secondaryButton = RecentDesignsKt.ComposableLambdaA;

    private WelcomeLambdas() {
    }
}
