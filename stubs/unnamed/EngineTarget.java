// Stand-in for an entity made with a Filament engine.
package unnamed;

public class EngineTarget {
}
