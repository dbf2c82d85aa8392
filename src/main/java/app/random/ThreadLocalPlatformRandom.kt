/*
 * Reads its generator from RandomStorage each time random is accessed.
 */
package app.random

import java.util.Random

internal class ThreadLocalPlatformRandom : AbstractPlatformRandom() {
    private val implStorage = RandomStorage()

    override val random: Random
        get() = implStorage.get()
}
