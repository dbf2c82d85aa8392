/*
 * Holds optional rich text as a value; equality and hash follow the string alone, and a null value
 * hashes to 0.
 */
package app.contentful

class RichTextDo(
    val value: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RichTextDo) return false

        return value == other.value
    }

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ContentfulRichTextDo(value=$value)"
    }
}
