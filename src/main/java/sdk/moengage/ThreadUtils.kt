/*
 * Shares one cached thread pool, created on first access to executor, and a Handler bound to the
 * main looper.
 */
package sdk.moengage

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object ThreadUtils {
  private val executorLazy = lazy { Executors.newCachedThreadPool() }
  val executor: ExecutorService get() = executorLazy.value
  val mainHandler: Handler = Handler(Looper.getMainLooper())
}
