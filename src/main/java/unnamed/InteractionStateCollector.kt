package unnamed

internal class ItemsLoader(
    private val repository: ChatContext,
    private val request: ContentState,
) {
    suspend fun load(effectiveMode: Int) {
        // A new list for each load call, so items never carry over between loads.
        val items = ArrayList<ListEvent>()
        repository.messages.collect(
            ItemListTracker(
                items,
                request,
                effectiveMode,
            )
        )
    }
}
