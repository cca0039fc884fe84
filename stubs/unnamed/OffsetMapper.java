// Stand-in for Compose's OffsetMapping: an offset in the original text to one in the shown text.
package unnamed;

public interface OffsetMapper {
    int toTransformed(int offset);
}
