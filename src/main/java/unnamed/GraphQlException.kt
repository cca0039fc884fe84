package unnamed

/** A GraphQL call the server answered with errors; [codes] are their extension codes. */
class GraphQlException(message: String, val codes: List<String>) : Exception(message)
