package app.sync

/**
 * Lock which does nothing: no lock operations are performed.
 */
object NoOpLock : LockStrategy {

  /**
   * Both calls return at once, so callers get no mutual exclusion.
   */
  override fun lock() {}

  override fun unlock() {}
}
