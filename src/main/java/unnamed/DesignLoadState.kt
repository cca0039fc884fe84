/*
 * Three cases of a sealed interface, so a when over them needs no else branch.
 */
package unnamed

/** Where the design screen's download stands. */
sealed interface DesignLoadState

/** Downloading; [progress] is null until the first report. */
data class DesignLoading(@JvmField val progress: LoadingInfo?) : DesignLoadState

/** Downloaded to [modelPath]. */
data class DesignLoaded(@JvmField val modelPath: String) : DesignLoadState

/**
 * The download failed, and message carries the reason.
 */
data class DesignLoadFailed(@JvmField val message: String) : DesignLoadState
