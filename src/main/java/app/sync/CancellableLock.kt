package app.sync

import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

class CancellableLock @JvmOverloads constructor(
    lock: Lock = ReentrantLock(),
    private val checkCancelled: Runnable,
    private val interruptedExceptionHandler: (InterruptedException) -> Unit
) : DelegatingLock(lock) {

    override fun lock() {
        try {
            // Try to get lock 20 times per seconds (50ms interval) and post cancel check into the gap
            while (!lock.tryLock(50, TimeUnit.MILLISECONDS)) {
                // Runs after each 50 ms attempt times out; an exception it throws leaves lock()
                // without the lock.
                checkCancelled.run()
            }
        } catch (e: InterruptedException) {
            // Reached when interrupted while waiting; the lock is not held afterwards.
            interruptedExceptionHandler(e)
        }
    }
}
