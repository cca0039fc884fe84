/*
 * Passes every interaction the source emits to an ItemListTracker built with a fresh list, the
 * state and the kind.
 */
package unnamed

internal class InteractionStateCollector(
    private val source: MutableInteractionSource,
    private val state: ContentState,
) {
    suspend fun collect(kind: Int) {
        // A new list for each collect call, so items never carry over between collects.
        val items = ArrayList<Interaction>()
        // Suspends for as long as the interactions flow emits; cancelling the calling coroutine
        // ends the collection.
        source.interactions.collect(
            ItemListTracker(
                items,
                state,
                kind,
            )
        )
    }
}
