/*
 * A BasePair of two strings, handed straight to the superclass.
 */
package unnamed;

public final class TextPair extends BasePair {
  public TextPair(String first, String second) {
    super(first, second);
  }
}
