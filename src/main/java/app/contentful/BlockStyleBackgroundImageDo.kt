/*
 * Immutable background image record that holds the image as a string; only image is readable.
 */
package app.contentful

data class BlockStyleBackgroundImageDo(
    private val id: String,
    private val image: String?,
    private val positionX: String?,
    private val positionY: String?,
    private val size: String?
){
    fun getImage(): String?{return image}
}
