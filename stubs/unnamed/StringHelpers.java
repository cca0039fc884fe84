// Stand-in for the chain of kotlin.text facade classes that StringsKt's parts extend.
package unnamed;

public abstract class StringHelpers {
}
