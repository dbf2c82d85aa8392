package common

/** The parameter of a use case that takes none. */
object Empty
