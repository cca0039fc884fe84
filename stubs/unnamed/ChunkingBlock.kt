// Stand-in for Kotlin's windowedIterator block as chunked(2) runs it: the source's elements two at a time.
package unnamed

import kotlin.coroutines.Continuation

class ChunkingBlock(source: Iterator<Any?>, completion: Continuation<*>?, val kind: Int) :
    (SequenceScope<List<Any?>>, Continuation<Unit>) -> Any? {
    private val block: suspend SequenceScope<List<Any?>>.() -> Unit = {
        while (source.hasNext()) {
            val chunk = ArrayList<Any?>(2)
            while (chunk.size < 2 && source.hasNext()) chunk.add(source.next())
            yield(chunk)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: SequenceScope<List<Any?>>, continuation: Continuation<Unit>): Any? =
        (block as (SequenceScope<List<Any?>>, Continuation<Unit>) -> Any?)(scope, continuation)
}
