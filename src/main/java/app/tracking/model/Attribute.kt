/*
 * Pairs a named value of any type with its AttributeType category.
 */
package app.tracking.model

data class Attribute(
    val name: String,
    val value: Any,
    val attributeType: AttributeType
)
