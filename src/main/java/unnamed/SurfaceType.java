/*
 * Two surface kinds: a plain Surface or a TextureSurface.
 */
package unnamed;

public enum SurfaceType {
    Surface,
    TextureSurface
}
