// Stand-in for Compose animation-core's AnimationSpec: vectorize (build) with a TwoWayConverter.
package unnamed;

public interface DurationSpec {
    Object build(TwoWayConverter converter);
}
