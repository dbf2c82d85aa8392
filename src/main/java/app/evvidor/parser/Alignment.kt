/*
 * Lists the three layout alignments, each carrying its lowercase string value.
 */
package app.evvidor.parser

enum class Alignment(val value: String) {
    START("start"),
    CENTER("center"),
    END("end")
}
