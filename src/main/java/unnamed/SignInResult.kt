/*
 * A closed set of three outcomes: success, cancellation, or failure with a message.
 */
package unnamed

/** How a sign-in attempt ended. */
sealed interface SignInResult

data object SignInSucceeded : SignInResult

data object SignInCancelled : SignInResult

data class SignInFailed(val message: String) : SignInResult
