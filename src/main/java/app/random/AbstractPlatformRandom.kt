/*
 * Adapts a java.util.Random: nextBits keeps the top bitCount bits of one nextInt.
 */
package app.random

import java.util.Random

internal abstract class AbstractPlatformRandom : RandomBase() {
    abstract val random: Random

    override fun nextBits(bitCount: Int): Int {
        return random.nextInt().takeUpperBits(bitCount)
    }

    override fun nextInt(): Int {
        return random.nextInt()
    }
}
