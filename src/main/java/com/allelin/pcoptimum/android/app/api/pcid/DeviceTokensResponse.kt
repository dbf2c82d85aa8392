/*
 * Holds an optional device token, which stays null unless a value is set.
 */
package com.allelin.pcoptimum.android.app.api.pcid

data class DeviceTokensResponse(
  var deviceToken: String? = null
)
