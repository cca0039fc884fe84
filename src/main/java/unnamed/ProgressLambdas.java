/*
 * Builds the Cancel label slot once, when the class loads, and shares it; the private constructor
 * prevents instances.
 */
package unnamed;

/** The download card's composable singletons: its Cancel button's label. */
public final class ProgressLambdas {
    public static final ComposableSlot buttonLabel = new ComposableSlot(-1203412230, new ScreenComposer(6), false);

    private ProgressLambdas() {
    }
}
