package unnamed

/** A sent photo as its views show it: loading, loaded ([image]), or gone from the phone. */
sealed interface PhotoState

data object LoadingState : PhotoState

class LoadedState(@JvmField val image: Any?) : PhotoState

data object MissingState : PhotoState
