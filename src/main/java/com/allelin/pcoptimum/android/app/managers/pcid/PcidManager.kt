/*
 * Fetches the account profile for one pcid as a Flow and passes each response's MFA status to the
 * two-factor manager before the caller receives it.
 */
package com.allelin.pcoptimum.android.app.managers.pcid

import ca.ld.pco.core.sdk.network.common.ActiveRequestTransformer
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler
import com.allelin.pcoptimum.android.app.api.pcid.CiamService
import com.allelin.pcoptimum.android.app.api.pcid.PcidAccountResponse
import com.allelin.pcoptimum.android.app.api.pcid.PcidService
import twofactor.TwoFactorAuthManager
import app.auth.TokenManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class PcidManager(
    private val pcidService: PcidService,
    private val ciamService: CiamService,
    private val tokenManager: TokenManager,
    private val networkLoadingManager: ActiveRequestTransformer,
    private val networkErrorHandler: NetworkErrorHandler,
    private val twoFactorAuthManager: TwoFactorAuthManager
) : IPcidManager {

    /**
     * The service call sits in a lambda handed to networkErrorHandler together with a flag and a
     * label string, and the token type is read from tokenManager only when that lambda runs.
     * onEach then calls handleMfaStatus for every emitted response before passing it downstream,
     * so a collector always sees a response whose MFA status has already been handled.
     */
    override fun getCiamAccountDetailsAsFlow(pcid: String): Flow<PcidAccountResponse> {
        return networkErrorHandler.networkChainAsFlow<PcidAccountResponse>(
            true,
            "CiamService::accountDetails"
        ) { ciamService.getProfile(tokenManager.getTokenType(), pcid) }
            .onEach { twoFactorAuthManager.handleMfaStatus(it.mfaStatus) }
    }
}
