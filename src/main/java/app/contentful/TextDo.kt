/*
 * Text paired with a style name, compared and hashed on both.
 */
package app.contentful

class TextDo(
    var value: String,
    var style: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextDo) return false

        return value == other.value && style == other.style
    }

    override fun hashCode(): Int {
        // For example, value "a" and style "b" give 97 * 31 + 98 = 3105.
        return value.hashCode() * 31 + style.hashCode()
    }

    override fun toString(): String {
        return "ContentfulTextDo(value=$value, style=$style)"
    }
}
