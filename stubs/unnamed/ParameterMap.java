// Stand-in for Ktor's Parameters (the built, read-only parameters).
package unnamed;

public interface ParameterMap {
}
