/*
 * Hyperlink with a required title, uri and accessibility label, plus optional colour styles.
 */
package app.contentful

data class ContentfulHyperlinkDo(
  val title: String,
  val uri: String,
  val a11yLabel: String,
  val backgroundBaseColorStyle: BlockStyleBackgroundColorDo?,
  val textColorStyle: BlockStyleTextColorDo?,
)
