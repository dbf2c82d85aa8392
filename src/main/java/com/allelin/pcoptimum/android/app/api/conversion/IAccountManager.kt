/*
 * Contract for the PCF claim, exposed only as a Flow of the parsed response.
 */
package com.allelin.pcoptimum.android.app.api.conversion

import kotlinx.coroutines.flow.Flow

interface IAccountManager {

    fun pcfClaimAsFlow (request: PcfClaimRequest) : Flow<PcfClaimResponse>

}
