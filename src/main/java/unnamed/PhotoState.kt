/*
 * A view can branch exhaustively over the three states, and only LoadedState carries data.
 */
package unnamed

/** A photo as its view shows it: still loading, missing, or loaded with its image. */
sealed interface PhotoState

data object LoadingState : PhotoState

data object MissingState : PhotoState

data class LoadedState(@JvmField val image: BitmapImage) : PhotoState
