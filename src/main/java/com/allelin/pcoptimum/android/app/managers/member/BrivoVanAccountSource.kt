/*
 * Supplies member account info as a flow that may emit more than once.
 */
package com.allelin.pcoptimum.android.app.managers.member

import com.allelin.pcoptimum.android.app.model.BrivoVanAccountInfo
import kotlinx.coroutines.flow.Flow

interface BrivoVanAccountSource {
    fun getAccountInfo(): Flow<BrivoVanAccountInfo>
}
