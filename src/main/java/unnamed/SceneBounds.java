package unnamed;

/** The space the fly camera walks in; it is not limited. */
public final class SceneBounds {
}
