// Stand-in for a pending library result.
package unnamed;

public class PendingResult {
}
