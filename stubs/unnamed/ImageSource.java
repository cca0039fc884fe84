// Stand-in for an image loader's Image: a decoded image of some kind.
package unnamed;

public interface ImageSource {
}
