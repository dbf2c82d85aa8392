/*
 * Sync choices, which MemberDao stores by constant name rather than analyticsName.
 */
package com.allelin.pcoptimum.android.app.common.sdk.member

enum class SyncPreference(val analyticsName: String) {
    WIFI_ONLY("wifi-only"),
    ALWAYS("data-and-wifi"),
    NEVER("never")
}
