/*
 * Lists the three border styles; StyleParser picks one by uppercasing the attribute text.
 */
package app.fontstyle

enum class BorderStyleType(private val value: String) {
    SOLID("solid"),
    DOTTED("dotted"),
    DASHED("dashed")
}
