/*
 * Holds process-wide state: a lazily built AppVersionInfo, an appId, an id-to-instance map and a
 * default config.
 */
package sdk.moengage

import android.content.Context
import app.push.config.JavascriptConfig
import app.startup.SdkInstance
import app.tracking.model.AppVersionInfo

object SdkRegistry {

  @Volatile
  private var cachedSdkInstance: AppVersionInfo? = null
  var appId: String? = null
  private val instancesByAppId = mutableMapOf<String, SdkInstance>()

  val configProvider: JavascriptConfig = JavascriptConfig.createDefault()

  fun getSdkInstance(context: Context): AppVersionInfo {
    // Uses double-checked locking. The volatile read skips the lock once a value is set, and the
    // second read inside the lock makes racing threads build the value only once.
    return cachedSdkInstance ?: synchronized(SdkRegistry::class.java) {
      val instance = cachedSdkInstance ?: com.moengage.core.internal.utils.b_2.h(context)
      cachedSdkInstance = instance
      instance
    }
  }

  fun getInstanceForAppId(appId: String): SdkInstance? {
    return instancesByAppId[appId]
  }
}
