/*
 * Immutable tile description pairing a required id with an optional title, a type and three style
 * objects.
 */
package app.contentful

data class BlockTemplateTile(
    val id: String,
    val internalTitle: String? = null,
    val type: String? = null,
    val backgroundImageStyle: BlockStyleBackgroundImageDo? = null,
    val backgroundColorStyle: BlockStyleBackgroundColorDo? = null,
    val textColorStyle: BlockStyleTextColorDo? = null,
)
