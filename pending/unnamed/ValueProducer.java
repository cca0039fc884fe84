package unnamed;

/**
 * Single-method producer that computes a value given a continuation handle.
 */
public interface ValueProducer
{
    Object produce(ContinuationHandle continuation);
}
