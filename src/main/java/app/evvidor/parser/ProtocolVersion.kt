/*
 * Lists two protocol versions, each paired with its integer number.
 */
package app.evvidor.parser

enum class ProtocolVersion(private val value: Int) {
    ONE(1),
    TWO(2)
}
