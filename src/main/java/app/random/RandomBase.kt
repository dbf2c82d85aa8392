/*
 * Subclasses supply nextBits and nextInt, and nextIntBetween builds uniform bounded values from
 * them. The Default companion forwards every call to a platform generator.
 */
package app.random

import app.platform.PlatformDefaults
import java.io.Serializable

public abstract class RandomBase {
    public abstract fun nextBits(bitCount: Int): Int
    public abstract fun nextInt(): Int

    public open fun nextIntBetween(from: Int, until: Int): Int {
        checkRangeValid(from, until)
        val n = until - from

        if (n > 0 || n == Int.MIN_VALUE) {
            // For from 10 and until 18, n is 8, so nextBits(3) yields 0..7 and the result falls in
            // 10..17.
            if ((n and -n) == n) {  // n is a power of 2
                val bitCount = floorLog2(n)
                return from + nextBits(bitCount)
            }

            var bits: Int
            var value: Int
            // Rejects draws from the last incomplete block of size n, where the sum overflows, so
            // every remainder stays equally likely.
            do {
                bits = nextInt() ushr 1
                value = bits % n
            } while (bits - value + (n - 1) < 0)

            return from + value
        }

        // When the span is wider than the Int range, n has overflowed negative, so this draws full
        // ints until one falls in [from, until).
        while (true) {
            val rnd = nextInt()
            if (rnd in from until until) {
                return rnd
            }
        }
    }

    public companion object Default : RandomBase(), Serializable {
        private val platformDefault: RandomBase = PlatformDefaults.provider.defaultRandom()
        override fun nextBits(bitCount: Int): Int = platformDefault.nextBits(bitCount)
        override fun nextInt(): Int = platformDefault.nextInt()
        override fun nextIntBetween(from: Int, until: Int) = platformDefault.nextIntBetween(from, until)

        /**
         * Serialization writes SerializedDefault, whose readResolve returns Default, so
         * deserializing yields the same singleton.
         */
        private fun writeReplace(): Any = SerializedDefault

        private object SerializedDefault : Serializable {
            private const val serialVersionUID = 0L
            private fun readResolve(): Any = Default
        }
    }
}
