package app.contentful3

/**
 * The "sys" block of a Contentful error body: the error type and its id (e.g. "Error", "NotFound").
 */
data class Sys(
    val type: String? = null,
    val id: String? = null,
)
