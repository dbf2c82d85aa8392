/*
 * Bold and normal font weights, each keeping its string form privately.
 */
package app.evvidor.parser

enum class FontWeight(private val value: String) {
    BOLD("bold"),
    NORMAL("normal");
}
