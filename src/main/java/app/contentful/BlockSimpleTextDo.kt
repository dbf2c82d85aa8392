/*
 * Immutable text block with a value, design type and text-colour style.
 */
package app.contentful

data class BlockSimpleTextDo(
  val value: String? = null,
  val designType: String? = null,
  val style: BlockStyleTextColorDo? = null,
) {
  companion object
}
