package unnamed

/** No session, or the server refused its token. */
class UnauthenticatedException : Exception("Not signed in")
