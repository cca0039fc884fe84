package unnamed

class AppState {
  /** The account as the app shows it: signed out, or signed in with the user and projects once loaded. */
  sealed interface Auth {
    data object SignedOut : Auth

    data class SignedIn(
      val user: UserProfile?,
      val projects: List<ProjectSummary>?,
      val loading: Boolean = false,
      val error: String? = null,
    ) : Auth
  }
}
