package unnamed

/** A model that is still being read from its file. */
data object ModelLoading : InstanceState

/** A model that could not be loaded, with the reason. */
data class ModelFailed(@JvmField val message: String) : InstanceState
