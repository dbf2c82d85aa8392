/*
 * Declares one call that streams account profile details for a given pcid.
 */
package com.allelin.pcoptimum.android.app.managers.pcid

import com.allelin.pcoptimum.android.app.api.pcid.PcidAccountResponse
import kotlinx.coroutines.flow.Flow

interface IPcidManager {
    fun getCiamAccountDetailsAsFlow(pcid: String): Flow<PcidAccountResponse>
}
