// Stand-in for kotlinx.coroutines' NodeList, the handler list an incomplete job state may carry.
package unnamed;

public class JobNodeList {
}
