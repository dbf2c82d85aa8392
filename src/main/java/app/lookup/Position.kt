/*
 * Serializable line and column pair with value equality, so instances with equal coordinates
 * compare equal and hash alike. The shared unknown instance uses -1 for both fields.
 */
package app.lookup

import java.io.Serializable

class Position(
    private val line: Int,
    private val column: Int
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Position) return false

        if (line != other.line) return false
        if (column != other.column) return false

        return true
    }

    override fun hashCode(): Int {
        var result = line
        result = 31 * result + column
        return result
    }

    override fun toString(): String {
        return "Position(line=$line, column=$column)"
    }

    companion object {
        @JvmStatic
        val unknown: Position = Position(-1, -1)
    }

}
