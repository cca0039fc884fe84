// Stand-in for Compose ui's popup layout policy: its content stacked from the top start.
package unnamed;

public final class DefaultPolicies {
    public static final MeasurePolicy LAYOUT = MeasurePolicy.box(Alignment.topStart);

    private DefaultPolicies() {
    }
}
