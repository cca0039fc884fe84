// Stand-in for a texture made with a Filament engine.
package unnamed;

public class EngineAsset {
}
