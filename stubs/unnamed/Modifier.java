// Stand-in for Compose's Modifier: an ordered chain of elements, each of which writes what it maps to
// (size, padding, background, click, alignment...) into the style of the view it ends up on.
package unnamed;

public interface Modifier {
    default Modifier then(Modifier other) {
        if (other == null || other == BaseModifier.INSTANCE) {
            return this;
        }
        if (this == BaseModifier.INSTANCE) {
            return other;
        }
        return new Chain(this, other);
    }

    default void applyTo(ViewStyle style) {
    }

    final class Chain implements Modifier {
        final Modifier outer;
        final Modifier inner;

        Chain(Modifier outer, Modifier inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public void applyTo(ViewStyle style) {
            outer.applyTo(style);
            inner.applyTo(style);
        }
    }
}
