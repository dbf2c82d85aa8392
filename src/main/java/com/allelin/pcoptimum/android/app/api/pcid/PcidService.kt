/*
 * Shares constant key names for pcid requests. The interface itself declares no endpoints.
 */
package com.allelin.pcoptimum.android.app.api.pcid

interface PcidService {

  companion object {
    /**
     * Fields
     */
    const val FIELD_VERIFICATION_CODE = "code"

    /**
     * Paths / Keys
     */
    const val PATH_PCID = "pcid"
    const val DEVICE_TOKEN = "deviceToken"
  }
}
