/*
 * Declares lock and unlock, plus a factory that picks the kind of lock.
 */
package app.sync

interface LockStrategy {

  fun lock()

  fun unlock()

  companion object LockFactory {
    fun createLock(checkCancelled: Runnable?, interruptedExceptionHandler: ((InterruptedException) -> Unit)?): DelegatingLock {
      // A CancellableLock is built only when both arguments are non-null; otherwise a plain
      // DelegatingLock is returned.
      return if (checkCancelled != null && interruptedExceptionHandler != null) {
        CancellableLock(checkCancelled = checkCancelled, interruptedExceptionHandler = interruptedExceptionHandler)
      } else {
        DelegatingLock()
      }
    }
  }
}
