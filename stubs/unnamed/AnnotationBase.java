// Stand-in for Compose ui-text's AnnotatedString.Annotation: what an annotated range carries.
package unnamed;

public interface AnnotationBase {
}
