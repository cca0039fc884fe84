/*
 * Value type for one verbatim text annotation: equality and hash code depend only on the text, and
 * toString wraps it in a VerbatimTtsAnnotation(verbatim=...) form.
 */
package unnamed;

public final class VerbatimAnnotation implements AnnotationBase {
  public final String text;

  public VerbatimAnnotation(String text) {
    this.text = text;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o instanceof VerbatimAnnotation) {
      return this.text.equals(((VerbatimAnnotation) o).text);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return this.text.hashCode();
  }

  @Override
  public final String toString() {
    return StringFormat.appendAndClose(new StringBuilder("VerbatimTtsAnnotation(verbatim="), this.text, ')');
  }
}
