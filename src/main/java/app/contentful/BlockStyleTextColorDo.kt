/*
 * Wraps one nullable text color value, null by default.
 */
package app.contentful

data class BlockStyleTextColorDo(
    val value: String? = null,
)
