package common

/**
 * No value: the parameter of a use case that takes none, and the event type of a screen that sends none.
 */
object Empty
