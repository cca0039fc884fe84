// Stand-in for a part of Compose's TextStyle that the stand-in text does not draw (DecorationSpec).
package unnamed;

public final class DecorationSpec {
}
