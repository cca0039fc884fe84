package unnamed

/** The signed-in studio user. */
data class UserProfile(
  val id: String,
  val name: String?,
  val email: String?,
  val profile: String?,
  val avatarGradient: Int?,
  val accountNumber: Int?,
)
