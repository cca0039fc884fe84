// Stand-in for SubcomposeLayout's handle of a slot precomposed without lookahead.
package unnamed;

public final class EmptyPlacement {
}
