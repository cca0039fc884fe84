// Stand-in for Compose ui-text's Paragraph: one laid-out paragraph of a longer text.
package unnamed;

public interface Paragraph {
}
