// Stand-in for the MoEngage SDK's MoEngage class (push/in-app marketing SDK, not served by the registry):
// keeps the app id and the log/notification configs it is built with and records the default instance and
// its SDK state; it sends nothing.
package com.moengage.core

import android.app.Application
import app.push.config.LogConfig
import app.push.config.NotificationConfig
import com.moengage.core.model.SdkState

class MoEngage private constructor(val builder: Builder) {

    class Builder(val application: Application, val appId: String) {
        var logConfig: LogConfig = LogConfig.getDefault()
            private set
        var notificationConfig: NotificationConfig = NotificationConfig.getDefault()
            private set

        fun configureLogs(config: LogConfig): Builder = apply { logConfig = config }

        fun configureNotificationMetaData(config: NotificationConfig): Builder = apply { notificationConfig = config }

        fun build(): MoEngage = MoEngage(this)
    }

    companion object {
        @Volatile
        var defaultInstance: MoEngage? = null
            private set

        @Volatile
        var sdkState: SdkState = SdkState.DISABLED
            private set

        @JvmStatic
        fun initialiseDefaultInstance(moEngage: MoEngage, sdkState: SdkState) {
            defaultInstance = moEngage
            this.sdkState = sdkState
        }
    }
}
