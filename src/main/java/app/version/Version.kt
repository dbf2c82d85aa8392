/*
 * A version built on VersionBase; isCurrentOrLater tests compatibility with CURRENT, 1.0.7.
 */
package app.version

import app.metadata.VersionBase
import java.io.DataInputStream
import java.io.InputStream

class Version(vararg numbers : Int) : VersionBase(*numbers) {
    override fun isCurrentOrLater(): Boolean {
        return isCompatibleWith(CURRENT)
    }

    companion object {
        @JvmField
        val CURRENT = Version(1, 0, 7)

        @JvmField
        val EMPTY = Version()

        fun read(inputStream: InputStream) : Version {
            val data = DataInputStream(inputStream)
            val count = data.readInt()
            // Reads a count, then that many four-byte big-endian ints. A count of zero or less
            // leaves 1..count empty and gives a version with no numbers.
            val items = (1..count).map {
                data.readInt()
            }
            return Version(*items.toIntArray())
        }
    }
}
