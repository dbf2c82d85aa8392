/*
 * Routes a push Bundle to the instance registered for its app id. It stops silently when the id is
 * absent, when c_2.e accepts it, or when no instance is registered.
 */
package sdk.moengage

import android.os.Bundle

object PushPayloadDispatcher {

  fun handlePushPayload(pushPayload: Bundle) {
    val appId = com.moengage.core.b_2.a.b(pushPayload) ?: return
    dispatchForAppId(appId)
  }

  fun dispatchForAppId(appId: String) {
    if (com.moengage.core.c_2.e(appId)) return
    val instance = SdkRegistry.getInstanceForAppId(appId) ?: return
    instance.handlePush()
  }
}
