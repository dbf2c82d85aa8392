package app.sync

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

/**
 * Lock implementation that delegates actual lock operations to another lock implementation.
 */
open class DelegatingLock @JvmOverloads constructor(protected val lock: Lock = ReentrantLock()) : LockStrategy {
  /**
   * Both calls forward to the wrapped lock, so its ownership rules apply.
   */
  override fun lock() = lock.lock()

  override fun unlock() = lock.unlock()
}
