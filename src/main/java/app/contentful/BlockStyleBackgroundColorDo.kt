/*
 * Immutable background colour record; only value is readable, though all five fields count toward
 * equality.
 */
package app.contentful

data class BlockStyleBackgroundColorDo(
    private val id: String,
    private val value: String?,
    private val endValue: String?,
    private val opacity: String?,
    private val attribute: String?
){
    fun getValue(): String?{return value}
}
