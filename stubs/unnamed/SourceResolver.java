// Stand-in for Compose animation-core's AnimationSpec as DelayedSourceWrapper names it: vectorize (resolve).
package unnamed;

public interface SourceResolver {
    VectorizedAnimationSpec resolve(TwoWayConverter converter);
}
