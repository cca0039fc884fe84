// Stand-in for Compose runtime's MovableContentState (generated name).
package unnamed;

public interface mf2 {
}
