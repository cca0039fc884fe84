// Stand-in for Compose runtime's MovableContentStateReference.
package unnamed;

public interface MovableContentStateReference {
}
