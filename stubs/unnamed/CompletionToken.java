// Stand-in for the value a library owner's deferred result completes with.
package unnamed;

public class CompletionToken {
}
