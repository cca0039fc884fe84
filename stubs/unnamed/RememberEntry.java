// Stand-in for a Compose runtime slot entry that is recorded as removed when its slot goes.
package unnamed;

public class RememberEntry {
}
