// Stand-in for the MoEngage SDK's SdkState (push/in-app marketing SDK, not served by the registry).
package com.moengage.core.model

enum class SdkState {
    ENABLED,
    DISABLED,
}
