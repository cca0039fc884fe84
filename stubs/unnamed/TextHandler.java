// Stand-in for a Compose handler of text (a link or a clipboard action).
package unnamed;

public interface TextHandler {
    void handle(AnnotatedText text);
}
