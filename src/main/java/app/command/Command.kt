/*
 * Declares an action unit that exposes a title and runs when executed.
 */
package app.command

interface Command {
    val title: String

    fun execute()
}
