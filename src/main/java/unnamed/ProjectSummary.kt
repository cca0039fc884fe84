package unnamed

/** One of the user's studio projects; [updatedAt] is in epoch milliseconds. */
data class ProjectSummary(
  val id: String,
  val name: String,
  val thumbnail: String?,
  val glbSnapshot: String?,
  val updatedAt: Long?,
)
