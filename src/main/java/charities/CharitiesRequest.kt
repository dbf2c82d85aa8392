package charities

import kb.c_2

/**
 * Null by default, so a request can be built with no charity list.
 */
open class CharitiesRequest (
    @c_2("charities")
    open val charities: List<String>? = null
)
