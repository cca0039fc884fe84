// Stand-in for Compose runtime's MovableContentStateReference (generated name).
package unnamed;

public interface lf2 {
}
